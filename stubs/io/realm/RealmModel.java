/* Stand-in for Realm's RealmModel (Realm's native library does not load on the JVM): what the in-memory Realm stores. */
package io.realm;

public interface RealmModel {
}
