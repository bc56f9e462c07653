/*
 * Stand-in for Firebase Realtime Database's OnDisconnect (not served by Maven Central). The in-memory tree
 * lives in this process and never loses its connection, so the queued writes never run; queuing and
 * cancelling complete at once.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {

    OnDisconnect() {
    }

    public Task<Void> removeValue() {
        return Tasks.forResult(null);
    }

    public Task<Void> cancel() {
        return Tasks.forResult(null);
    }
}
