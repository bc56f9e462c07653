/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served by Maven Central): an unchanging copy of
 * one location of the in-memory tree, taken when the event was raised.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    /** String, Boolean, Long, Double, Map<String, Object> or List<Object>; null where nothing is stored. */
    public Object getValue() {
        return FirebaseDatabase.toPublic(node);
    }

    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) value = number.intValue();
            else if (valueType == Long.class) value = number.longValue();
            else if (valueType == Double.class) value = number.doubleValue();
            else if (valueType == Float.class) value = number.floatValue();
        }
        // Only numbers are converted before the cast, so asking for a model class throws
        // ClassCastException here, unlike Firebase, which fills a bean class from the stored map.
        return valueType.cast(value);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        return new DataSnapshot(childRef, FirebaseDatabase.nodeAt(node, childRef.path.subList(ref.path.size(), childRef.path.size())));
    }

    public Iterable<DataSnapshot> getChildren() {
        if (!(node instanceof Map)) return Collections.emptyList();
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
