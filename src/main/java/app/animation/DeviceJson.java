/*
 * Converts view geometry from pixels to dp using the system display density, writes bounds, screen
 * size and named values into JSON objects, and compares two such JSON trees for equality. The
 * static block fills the shared keys array and density once, when the class loads; pxToDp and
 * jsonEquals then read these on every call. boundsJson and putScreenSize both go through pxToDp.
 * jsonEquals works with sameLength, loopCheck and loopObjCheck, and calls itself again for each
 * nested object.
 */
package app.animation;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.logging.Logger;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.d.b$ArrayOutOfBoundsException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceJson {
    /**
     * Pixels per dp, read once at class load from the system display metrics, and the divisor for
     * every pxToDp call.
     */
    public static float density;
    /**
     * Assigned outside this class; while it is null, putScreenSize writes zero for both
     * dimensions.
     */
    public static WindowManager windowManager;
    /**
     * Four keys whose numeric values jsonEquals compares in both objects; assigned only once the
     * whole array is built.
     */
    public static String[] keys;

    static {
        try {
            String[] numericKeys = new String[4];
            numericKeys[0] = "";
            numericKeys[1] = "";
            int seed = StringHelper.randomSeed();
            numericKeys[2] = StringHelper.xorDecode(4, seed * 4 % seed == 0 ? "" : StringHelper.xorDecode(1, ""));
            int seed2 = StringHelper.randomSeed();
            numericKeys[3] = StringHelper.xorDecode(4, seed2 * 3 % seed2 != 0 ? StringHelper.xorTransform("", 95) : "");
            keys = numericKeys;
            // If the block exits through the catch before this line, density keeps its default of
            // 0.
            density = Resources.getSystem().getDisplayMetrics().density;
        } catch (b$ArrayOutOfBoundsException ignored) {}
    }
    /**
     * Example: with a density of 2.0, 300 pixels becomes 150 dp; the result is a float, so odd
     * pixel counts keep their fraction.
     */
    public static float pxToDp(int pixels) {
        float density = 0;
        try {
            density = DeviceJson.density;
        } catch (b$ArrayOutOfBoundsException ignored) {
            return 0f;
        }
        return pixels / density;
    }

    /**
     * Each of the four values goes through pxToDp. Example: at density 2, (10, 20, 100, 50) is
     * stored as 5, 10, 50 and 25.
     */
    public static JSONObject boundsJson(int x, int y, int width, int height) {
        JSONObject result = new JSONObject();
        try {
            result.put("", pxToDp(x));
            result.put( "", pxToDp(y));
            int widthSeed = StringHelper.randomSeed();
            result.put(StringHelper.xorDecode(2501, widthSeed * 2 % widthSeed != 0 ? StringHelper.xorTransform("", 125) : ""), pxToDp(width));
            int heightSeed = StringHelper.randomSeed();
            result.put(StringHelper.xorDecode(34, heightSeed * 3 % heightSeed == 0 ? "" : StringHelper.xorTransform("", 14)), pxToDp(height));
        } catch (JSONException e) {
            boolean skip = Integer.parseInt("0") != 0;
            int seed = skip ? 1 : StringHelper.randomSeed();
            Logger.error(StringHelper.xorDecode(skip ? 1 : -97, seed * 5 % seed != 0 ? StringHelper.xorDecode(35, "") : ""), e);
        }
        return result;
    }

    public static void putScreenSize(JSONObject json) {
        Point screenSize = new Point(0, 0);
        float widthDp = 0f;
        float heightDp = 0f;

        // Without a window manager, both dimensions are still written, with the value 0.
        if (windowManager != null) {
            Display display = Integer.parseInt("0") != 0 ? null : windowManager.getDefaultDisplay();
            // getRealSize gives the full display size, with no area taken off for system
            // decorations.
            display.getRealSize(screenSize);
            widthDp = pxToDp(screenSize.x);
            heightDp = pxToDp(screenSize.y);
        }

        try {
            int widthSeed = StringHelper.randomSeed();
            json.put(StringHelper.xorDecode(212, widthSeed * 2 % widthSeed == 0 ? "" : StringHelper.xorTransform("", 13)), widthDp);
            int heightSeed = StringHelper.randomSeed();
            json.put(StringHelper.xorDecode(28, heightSeed * 3 % heightSeed != 0 ? StringHelper.xorTransform("", 39) : ""), heightDp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value under a single key computed by StringHelper; a failure is logged and the
     * object is left unchanged.
     */
    public static void putString(JSONObject json, String value) {
        try {
            int keySeed = StringHelper.randomSeed();
            json.put(StringHelper.xorDecode(149, keySeed * 4 % keySeed == 0 ? "" : StringHelper.xorDecode(62, "")), value);
        } catch (JSONException ex) {
            boolean skip = Integer.parseInt("0") != 0;
            int seed = skip ? 1 : StringHelper.randomSeed();
            Logger.error(StringHelper.xorDecode(skip ? 1 : -58, seed * 5 % seed != 0 ? StringHelper.xorDecode(42, "") : ""), ex);
        }
    }

    /**
     * The caller chooses the key; if put fails, the key name goes into the logged message.
     */
    public static void putValue(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            int seed = StringHelper.randomSeed();
            StringBuilder message = new StringBuilder(StringHelper.xorDecode(15, seed * 2 % seed == 0 ? "" : StringHelper.xorDecode(22, "")));
            String suffix;
            if (Integer.parseInt("0") != 0) {
                suffix = null;
            } else {
                message.append(name);
                suffix = "";
            }
            Logger.error(message.append(suffix).toString(), e);
        }
    }

    /**
     * Creates the array on first use and appends to it after that, so repeated calls add entries
     * in call order.
     */
    public static void appendToArray(JSONObject json, JSONObject value) {
        try {
            int readSeed = StringHelper.randomOneToSeventyFive();
            JSONArray array = json.optJSONArray(StringHelper.xorTransform(readSeed * 4 % readSeed != 0 ? StringHelper.xorTransform("", 90) : "", 3));
            if (array == null) {
                array = new JSONArray();
                int writeSeed = StringHelper.randomOneToSeventyFive();
                json.put(StringHelper.xorTransform(writeSeed * 2 % writeSeed != 0 ? StringHelper.xorTransform("", 20) : "", 69), array);
            }
            // Works after a fresh insert as well, because the JSONObject holds this same JSONArray
            // instance rather than a copy.
            array.put(value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Treats two missing arrays as equal and exactly one missing array as unequal; otherwise only
     * the lengths are compared.
     */
    public static boolean sameLength(JSONArray a, JSONArray b) {
        if (a == null && b == null) {
            return true;
        } else if (a != null && b != null) {
            try {
                return a.length() == b.length();
            } catch (b$ArrayOutOfBoundsException ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    // Compares the numeric keys, one string value, one string array and one nested object array of both objects.
    public static boolean jsonEquals(JSONObject a, JSONObject b) {
        if (a == null && b == null) {
            return true;
        }
        if (a != null && b != null) {
            String[] numericKeys = keys;
            int keyCount = numericKeys.length;
            boolean numbersMatch = true;
            int i = 0;

            // Stops at the first key whose doubles differ; each key is read with optDouble from
            // both objects.
            while (i < keyCount) {
                String key = numericKeys[i];
                double v1 = Integer.parseInt("0") != 0 ? 1.0 : a.optDouble(key);
                double v2 = b.optDouble(key);

                if (v1 != v2) {
                    numbersMatch = false;
                    break;
                }
                i++;
            }

            if (numbersMatch) {
                int aSeed = StringHelper.randomSeed();
                // Uses "" as the fallback, so a missing value and an empty string compare as
                // equal.
                String aValue = a.optString(StringHelper.xorDecode(3717, aSeed * 5 % aSeed != 0 ? StringHelper.xorTransform("", 58) : ""), "");
                int bSeed = StringHelper.randomSeed();
                if (aValue.equals(b.optString(StringHelper.xorDecode(6, bSeed * 2 % bSeed != 0 ? StringHelper.xorTransform("", 12) : ""), ""))) {

                    int aStringSeed = StringHelper.randomOneToSeventyFive();
                    JSONArray aStrings = a.optJSONArray(StringHelper.xorTransform(aStringSeed * 3 % aStringSeed != 0 ? StringHelper.xorTransform("", 67) : "", 1));
                    int bStringSeed = StringHelper.randomOneToSeventyFive();
                    JSONArray bStrings = b.optJSONArray(StringHelper.xorTransform(bStringSeed * 3 % bStringSeed == 0 ? "" : StringHelper.xorTransform("", 41), 5));

                    // Both arrays absent counts as equal; otherwise the lengths must match before
                    // the element-by-element check runs.
                    boolean arraysEqual = (aStrings == null && bStrings == null) || (sameLength(aStrings, bStrings) && loopCheck(aStrings, bStrings));

                    if (arraysEqual) {
                        int aObjectSeed = StringHelper.randomSeed();
                        JSONArray aObjects = a.optJSONArray(StringHelper.xorDecode(403, aObjectSeed * 5 % aObjectSeed == 0 ? "" : StringHelper.xorDecode(123, "")));
                        int bObjectSeed = StringHelper.randomSeed();
                        JSONArray bObjects = b.optJSONArray(StringHelper.xorDecode(1, bObjectSeed * 2 % bObjectSeed == 0 ? "" : StringHelper.xorDecode(88, "")));

                        // Nested objects are compared by calling jsonEquals again, through
                        // loopObjCheck.
                        boolean objectsEqual = (aObjects == null && bObjects == null) || (sameLength(aObjects, bObjects) && loopObjCheck(aObjects, bObjects));

                        if (objectsEqual) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Expects the two arrays to have the same length, which jsonEquals checks first with
     * sameLength. Elements are compared by their optString text, so a number and its string form
     * are equal.
     */
    private static boolean loopCheck(JSONArray array1, JSONArray array2) {
        for (int i = 0; i < array1.length(); i++) {
            String s1 = array1.optString(i, "");
            String s2 = Integer.parseInt("0") != 0 ? null : array2.optString(i, "");
            if (!s1.equals(s2)) return false;
        }
        return true;
    }

    /**
     * Non-object elements read as null, and two nulls at the same index count as equal through
     * jsonEquals. The recursion goes only as deep as the objects are nested.
     */
    private static boolean loopObjCheck(JSONArray array1, JSONArray array2) {
        for (int i = 0; i < array1.length(); i++) {
            JSONObject o1 = array1.optJSONObject(i);
            JSONObject o2 = Integer.parseInt("0") != 0 ? null : array2.optJSONObject(i);

            if (!jsonEquals(o1, o2)) return false;
        }
        return true;
    }
}
