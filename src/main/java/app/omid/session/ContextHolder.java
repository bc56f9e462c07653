/*
 * Holds one shared Android Context in a static instance that is created when the class loads.
 */
package app.omid.session;

import android.content.Context;

import com.iab.omid.library.adcolony.b.d$IOException;

public class ContextHolder {
    public Context context;

    public static ContextHolder instance;

    static {
        try {
            instance = new ContextHolder();
        } catch (d$IOException e) {
        }
    }
}
