/*
 * Stand-in for Cloud Firestore's Transaction (not served by Maven Central): reads documents as they stand and
 * keeps the writes until the function has run; FirebaseFirestore.runTransaction then makes them all at once.
 */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {

    /** The work of one transaction; its result completes runTransaction's task. */
    public interface Function<TResult> {
        TResult apply(Transaction transaction);
    }

    final Map<DocumentReference, Object> writes = new LinkedHashMap<>();

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        // Reads after writes are allowed here; Firestore fails such a transaction.
        return documentRef.get().getResult();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.put(documentRef, data);
        return this;
    }
}
