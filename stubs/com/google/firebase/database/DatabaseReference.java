/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served by Maven Central): a path in the
 * in-memory tree of FirebaseDatabase; writes apply at once, listeners hear of them on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] lastRandomChars = new int[12];
    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, Collections.unmodifiableList(path));
    }

    /** The location at the given relative path ("a/b" goes two levels down; "" stays here). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys are not checked here, unlike Firebase, which throws a DatabaseException for a path
        // containing '.', '#', '$', '[' or ']'.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child location under a unique key that sorts by creation time. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // The write is in the tree before this returns and the task is already complete, unlike
        // Firebase, whose task completes when the server confirms the write.
        write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Collections.singletonMap(path, value));
        FirebaseDatabase.post(() -> listener.onComplete(null, this));
    }

    /** Writes each entry (keys may be relative paths) at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(child(entry.getKey()).path, entry.getValue());
        }
        write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect();
    }

    /** Runs the handler on the current value and writes its result unless the value changed meanwhile (then again). */
    public void runTransaction(Transaction.Handler handler) {
        // The handler runs on the main thread here, unlike Firebase, which calls doTransaction on
        // its own worker thread and only onComplete on the main thread.
        FirebaseDatabase.post(() -> {
            for (int attempt = 0; attempt < 25; attempt++) {
                Object current = database.read(path);
                Transaction.Result result;
                try {
                    result = handler.doTransaction(new MutableData(current));
                } catch (RuntimeException e) {
                    handler.onComplete(new DatabaseError(DatabaseError.USER_CODE_EXCEPTION,
                            "User code called from the Firebase Database runloop threw an exception:\n", e.toString()),
                            false, null);
                    return;
                }
                if (!result.isSuccess()) {
                    handler.onComplete(null, false, new DataSnapshot(this, current));
                    return;
                }
                if (database.writeIfUnchanged(path, current, result.data.node)) {
                    handler.onComplete(null, true, new DataSnapshot(this, database.read(path)));
                    return;
                }
            }
            handler.onComplete(new DatabaseError(DatabaseError.MAX_RETRIES, "The transaction had too many retries", ""),
                    false, null);
        });
    }

    private void write(Map<List<String>, Object> values) {
        database.write(values);
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandomChars[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            while (i > 0 && lastRandomChars[i] == 63) lastRandomChars[i--] = 0;
            lastRandomChars[i]++;
        }
        StringBuilder key = new StringBuilder(20).append(time);
        for (int i = 0; i < 12; i++) key.append(PUSH_CHARS.charAt(lastRandomChars[i]));
        return key.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return database.url + "/" + String.join("/", path);
    }
}
