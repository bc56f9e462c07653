/* Stand-in for Realm's RealmConfiguration (Realm's native library does not load on the JVM): names the in-memory store. */
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        /**
         * Realm rejects null or empty names; this keeps them.
         */
        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
