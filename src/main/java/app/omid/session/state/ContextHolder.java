package app.omid.session.state;

import android.content.Context;

import com.iab.omid.library.inmobi.b.c$ArrayOutOfBoundsException;

/**
 * ContextHolder keeps a single shared Context reference.
 * <p>
 * The class is used as a singleton through its static instance.
 * <p>
 * Note: Holding a static reference to a Context can cause memory leaks. Use only with
 * Application contexts.
 */
public class ContextHolder {

    public static ContextHolder instance;
    /**
     * Holds the shared context reference.
     */
    public Context context;

    public ContextHolder() {
    }

    static {
        try {
            instance = new ContextHolder();
        } catch (c$ArrayOutOfBoundsException unused) {
        }
    }
}
