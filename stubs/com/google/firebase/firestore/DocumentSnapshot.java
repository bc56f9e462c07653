/* Stand-in for Cloud Firestore's DocumentSnapshot (not served by Maven Central): a copy of one document as read. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields; null when there is no such document. */
    public Map<String, Object> getData() {
        return data;
    }
}
