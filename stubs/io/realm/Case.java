/* Stand-in for Realm's Case (Realm's native library does not load on the JVM): how equalTo compares strings. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
