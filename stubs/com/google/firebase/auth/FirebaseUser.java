/* Stand-in for Firebase Authentication's FirebaseUser (not served by Maven Central): a user of the in-memory FirebaseAuth. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    String email;
    private String displayName;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    /** True until an email and password are linked. */
    public synchronized boolean isAnonymous() {
        return email == null;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    /**
     * Applied at once with an already-complete task, unlike Firebase, whose task completes after
     * the server accepts the change.
     */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (this) {
            if (request.displayNameSet) displayName = request.getDisplayName();
        }
        return Tasks.forResult(null);
    }
}
