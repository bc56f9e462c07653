/* Stand-in for Realm's RealmObject (Realm's native library does not load on the JVM): the base class of the stored models. */
package io.realm;

/**
 * Declares no methods, unlike Realm's RealmObject.
 */
public abstract class RealmObject implements RealmModel {
}
