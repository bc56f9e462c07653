/*
 * Stand-in for Cloud Firestore (not served by Maven Central): documents kept in memory in this process,
 * by collection and document id. Reads complete as gms Tasks; nothing leaves the process.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Document data by "collection/document". */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function with no other write in between, then makes its writes; a throw makes none. */
    public synchronized <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        Transaction transaction = new Transaction();
        TResult result;
        try {
            // The function runs once, on the calling thread, unlike Firestore, which runs it off
            // the main thread and may rerun it on contention.
            result = updateFunction.apply(transaction);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        for (Map.Entry<DocumentReference, Object> write : transaction.writes.entrySet()) write.getKey().set(write.getValue());
        return Tasks.forResult(result);
    }
}
