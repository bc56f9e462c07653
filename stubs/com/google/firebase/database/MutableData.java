/* Stand-in for Firebase Realtime Database's MutableData (not served by Maven Central): the value a transaction handler reads and sets. */
package com.google.firebase.database;

public class MutableData {

    Object node;

    MutableData(Object node) {
        this.node = node;
    }

    public Object getValue() {
        return FirebaseDatabase.toPublic(node);
    }

    public void setValue(Object value) {
        node = FirebaseDatabase.normalize(value);
    }
}
