/*
 * Stand-in for Firebase Realtime Database's Query (not served by Maven Central): the listener calls on a
 * location of the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Calls back with the current value, then each time the value here changes, until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(asReference(), listener);
        return listener;
    }

    /** Calls back once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(asReference(), database.read(path));
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistrations(path, listener);
    }

    private DatabaseReference asReference() {
        return this instanceof DatabaseReference ? (DatabaseReference) this
                : new DatabaseReference(database, new ArrayList<>(path));
    }
}
