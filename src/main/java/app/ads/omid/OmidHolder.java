/*
 * Keeps one shared OmidInitializer, created when the class loads, and reports whether it has
 * finished initializing. If creation throws a ParseException, instance stays null. getValue
 * returns a string built by StringHelper, or null on a ParseException.
 */
package app.ads.omid;

import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.Omid$ParseException;

public final class OmidHolder {

    public static OmidInitializer instance;

    static {
        try {
            instance = new OmidInitializer();
        } catch (Omid$ParseException error) {
        }
    }

    public static String getValue() {
        try {
            int guardNumber = StringHelper.getGuardNumber();
            return StringHelper.xorTransform(guardNumber * 2 % guardNumber != 0 ? StringHelper.xorDecode(88, "") : "", -45);
        } catch (Omid$ParseException error) {
            return null;
        }
    }

    public static boolean isInitialized() {
        try {
            return instance.initialized;
        } catch (Omid$ParseException error) {
            return false;
        }
    }
}
