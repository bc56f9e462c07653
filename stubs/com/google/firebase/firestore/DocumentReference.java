/*
 * Stand-in for Cloud Firestore's DocumentReference (not served by Maven Central): reads and writes one
 * document of the in-memory store of FirebaseFirestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No equals or hashCode here, so references compare by identity, unlike Firestore, where two
 * references to one path are equal.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            // Read at once into a completed task, unlike Firestore, whose task completes
            // asynchronously.
            Map<String, Object> data = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(data == null ? null : copy(data)));
        }
    }

    /** Replaces the document with the given map (Strings, Booleans, Numbers, Lists and Maps). */
    public Task<Void> set(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("This stand-in stores documents given as Maps");
        }
        synchronized (firestore) {
            firestore.documents.put(path, copy((Map<?, ?>) data));
        }
        return Tasks.forResult(null);
    }

    /** A deep copy in the forms Firestore reads back: Long, Double, ArrayList, HashMap. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return (T) list;
        }
        if (value instanceof Float || value instanceof Double) return (T) (Double) ((Number) value).doubleValue();
        if (value instanceof Number) return (T) (Long) ((Number) value).longValue();
        return (T) value;
    }
}
