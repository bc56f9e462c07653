package app.omid.session.state;

import ads.session.core.AdSession;

import com.iab.omid.library.inmobi.b.a$ArrayOutOfBoundsException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * SessionRegistry keeps two lists of AdSession instances: the sessions and
 * the pending sessions.
 * <p>
 * Callers get read-only views so the internal lists stay untouched.
 */
public class SessionRegistry {

    public static SessionRegistry instance;

    public final ArrayList<AdSession> sessions;
    public final ArrayList<AdSession> pendingSessions;

    static {
        try {
            instance = new SessionRegistry();
        } catch (a$ArrayOutOfBoundsException e) {
        }
    }

    public SessionRegistry() {
        this.sessions = new ArrayList<>();
        this.pendingSessions = new ArrayList<>();
    }

    /**
     * Return the list of sessions.
     *
     * @return an unmodifiable collection of the sessions, or null on failure
     */
    public Collection<AdSession> getSessions() {
        try {
            return Collections.unmodifiableCollection(this.sessions);
        } catch (a$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    /**
     * Return the list of pending sessions.
     *
     * @return an unmodifiable collection of pending sessions, or null on failure
     */
    public Collection<AdSession> getPendingSessions() {
        try {
            return Collections.unmodifiableCollection(this.pendingSessions);
        } catch (a$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    /**
     * Whether there are pending sessions.
     *
     * @return true if the pending list is non-empty
     */
    public boolean hasPendingSessions() {
        boolean z = false;
        try {
            if (this.pendingSessions.size() > 0) {
                z = true;
            }
        } catch (a$ArrayOutOfBoundsException unused) {
        }
        return z;
    }

}
