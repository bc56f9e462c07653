/*
 * Stand-in for Firebase Realtime Database (not served by Maven Central): an in-memory tree, one per
 * database URL, that does the real work on this machine: child paths, push keys, set/update/remove,
 * single and continuing value listeners that fire on change, transactions and server timestamps.
 * Nothing leaves the process. Listener and completion callbacks run on the main thread, as in the library.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    /** Child order of the library: keys that are 32-bit integers first, by value, then the others by text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a);
        Integer y = asIndex(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    final String url;

    /** The tree: null, String, Boolean, Long, Double or a SortedMap of children; never changed in place. */
    private Object root;

    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The database of the default URL (the empty one here). */
    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase(url);
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // ---- the tree -------------------------------------------------------------------------------

    synchronized Object read(List<String> path) {
        return nodeAt(root, path);
    }

    /** Writes each path's value at once (a multi-path update), then tells the listeners whose value changed. */
    synchronized void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
            root = setAt(root, entry.getKey(), 0, normalize(entry.getValue()));
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.raiseIfChanged();
        }
    }

    /** Writes the value only if the node is still the one read before (compare-and-set, for transactions). */
    synchronized boolean writeIfUnchanged(List<String> path, Object expected, Object value) {
        if (nodeAt(root, path) != expected) return false;
        Map<List<String>, Object> values = new HashMap<>();
        values.put(path, value);
        write(values);
        return true;
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        SortedMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> children = (Map<String, Object>) node;
            copy.putAll(children);
        }
        String key = path.get(index);
        Object child = setAt(copy.get(key), path, index + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    /** The stored form of a value: numbers as Long or Double, lists as maps by index, no nulls or empty maps. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < 9.0e18) return (long) number;
            return number;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Object[]) value = java.util.Arrays.asList((Object[]) value);
        if (value instanceof Iterable) {
            Map<String, Object> byIndex = new HashMap<>();
            int index = 0;
            for (Object item : (Iterable<?>) value) byIndex.put(String.valueOf(index++), item);
            value = byIndex;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // The timestamp is this device's clock at the time of the write, unlike Firebase,
            // where the server fills in its own time.
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return System.currentTimeMillis();
            SortedMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) children.put(String.valueOf(entry.getKey()), child);
            }
            return children.isEmpty() ? null : children;
        }
        // Any other object fails here, unlike Firebase, which stores a bean's public fields and
        // getters as children.
        throw new IllegalArgumentException("Cannot store a " + value.getClass().getName()
                + " in this stand-in: use Strings, Booleans, Numbers, Lists or Maps");
    }

    /** The value handed to callers: HashMaps, and ArrayLists where the keys are mostly 0..n. */
    static Object toPublic(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> children = (Map<?, ?>) node;
        int max = -1;
        boolean indexed = true;
        for (Object key : children.keySet()) {
            Integer index = asIndex((String) key);
            if (index == null || index < 0) {
                indexed = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (indexed && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPublic(children.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) map.put((String) entry.getKey(), toPublic(entry.getValue()));
        return map;
    }

    private static Integer asIndex(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    // ---- listeners ------------------------------------------------------------------------------

    synchronized void addRegistration(DatabaseReference ref, ValueEventListener listener) {
        Registration registration = new Registration(ref, listener);
        registrations.add(registration);
        registration.raise(read(ref.path));
    }

    synchronized void removeRegistrations(List<String> path, ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.ref.path.equals(path)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /** Runs the callback on the main thread, after those already queued (directly where there is no main looper). */
    static void post(Runnable callback) {
        Looper main = Looper.getMainLooper();
        if (main == null) callback.run();
        else new Handler(main).post(callback);
    }

    private final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        boolean active = true;
        Object last;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }

        void raiseIfChanged() {
            Object now = read(ref.path);
            if (!Objects.equals(now, last)) raise(now);
        }

        void raise(Object node) {
            last = node;
            DataSnapshot snapshot = new DataSnapshot(ref, node);
            post(() -> {
                if (active) listener.onDataChange(snapshot);
            });
        }
    }
}
