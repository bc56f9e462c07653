/*
 * Builds and compares JSON descriptions of on-screen rectangles for view geometry. Pixel values
 * are converted to density-independent units using the system display density read once when the
 * class loads, then written under keys produced by StringHelper. areInfosEqual compares two
 * descriptions field by field: the numeric values listed in keys, then a string field, then a
 * string array, then recursively an array of child descriptions. Failed JSONObject writes are
 * caught and logged, so the builders leave or return a possibly partial object rather than
 * throwing. addScreenSize uses the static windowManager and writes zero width and height while it
 * is null.
 */
package view.json;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import app.ui.packopener.StringHelper;

import app.debug.log.Logger;

import com.iab.omid.library.adcolony.d.b$IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    
    /**
     * Display source for addScreenSize; this class never assigns it, so screen size reads as zero
     * until it is set from outside.
     */
    public static WindowManager windowManager;
    
    /**
     * System pixels-per-dp factor, captured once in the static initializer; every pxToDp call
     * divides by it.
     */
    public static float density;
    
    /**
     * Keys whose double values areInfosEqual compares; the static initializer fills it with four
     * entries.
     */
    public static String[] keys;
    
    static {
        String[] initialKeys = new String[4];
        initialKeys[0] = "";
        initialKeys[1] = "";
        int randomVal1 = StringHelper.randomPositive();
        initialKeys[2] = StringHelper.xorDecode(97, randomVal1 * 2 % randomVal1 != 0 ? StringHelper.xorTransform("", 6) : "");
        int randomVal2 = StringHelper.randomPositive();
        initialKeys[3] = StringHelper.xorDecode(11, randomVal2 * 4 % randomVal2 == 0 ? "" : StringHelper.xorTransform("", 98));
        keys = initialKeys;
        // Resources.getSystem() gives the system default display metrics, not those of a
        // particular window or activity configuration.
        density = Resources.getSystem().getDisplayMetrics().density;
    }
    
    /**
     * Converts pixels to dp by dividing by density, e.g. 300 px at density 2.0 gives 150.0; an
     * exception of the caught type leaves the result at 0.
     */
    public static float pxToDp(int px) {
        float dp = 0.0F;
        try {
            dp = (float) px / density;
        } catch (b$IOException ignored) {}
        return dp;
    }
    
    /**
     * Writes left, top, width and height, each converted to dp, in that order. If any put throws,
     * the error is logged and the object comes back holding only the values written before the
     * failure.
     */
    public static JSONObject createRectJson(int leftPx, int topPx, int widthPx, int heightPx) {
        JSONObject json = new JSONObject();
        JSONException exception;
        
        try {
            json.put("", pxToDp(leftPx));
            json.put("", pxToDp(topPx));
        } catch (JSONException e) {
            exception = e;
            int tempVal = StringHelper.randomOneToSeventyFive();
            Logger.e(StringHelper.xorTransform(tempVal * 4 % tempVal != 0 ? StringHelper.xorDecode(3, "") : "", 5), exception);
            return json;
        }
        
        int randomVal3 = StringHelper.randomOneToSeventyFive();
        String key3 = StringHelper.xorTransform(randomVal3 * 3 % randomVal3 != 0 ? StringHelper.xorDecode(29, "") : "", 3);
        
        try {
            json.put(key3, pxToDp(widthPx));
        } catch (JSONException e) {
            exception = e;
            int tempVal = StringHelper.randomOneToSeventyFive();
            Logger.e(StringHelper.xorTransform(tempVal * 4 % tempVal != 0 ? StringHelper.xorDecode(3, "") : "", 5), exception);
            return json;
        }
        
        int randomVal4 = StringHelper.randomOneToSeventyFive();
        String key4 = StringHelper.xorTransform(randomVal4 * 2 % randomVal4 != 0 ? StringHelper.xorDecode(5, "") : "", 4);
        
        try {
            json.put(key4, pxToDp(heightPx));
        } catch (JSONException e) {
            exception = e;
            int tempVal = StringHelper.randomOneToSeventyFive();
            Logger.e(StringHelper.xorTransform(tempVal * 4 % tempVal != 0 ? StringHelper.xorDecode(3, "") : "", 5), exception);
            return json;
        }
        
        return json;
    }
    
    /**
     * Adds the display's full size in dp to json; getRealSize reports the whole display, including
     * areas taken by system bars. When windowManager is null, both values stay 0.
     */
    public static void addScreenSize(JSONObject json) {
        float screenWidth = 0.0F;
        float screenHeight = 0.0F;
        
        if (windowManager != null) {
            Point point = new Point(0, 0);
            windowManager.getDefaultDisplay().getRealSize(point);
            
            if (Integer.parseInt("0") != 0) {
                screenWidth = 1.0F;
            } else {
                screenWidth = pxToDp(point.x);
            }
            
            screenHeight = pxToDp(point.y);
        }
        
        int randomVal1 = StringHelper.randomPositive();
        String key1 = StringHelper.xorDecode(6, randomVal1 * 4 % randomVal1 == 0 ? "" : StringHelper.xorDecode(79, ""));
        
        try {
            json.put(key1, (double)screenWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here means a failed width write also skips the height write.
            return;
        }
        
        int randomVal2 = StringHelper.randomPositive();
        String key2 = StringHelper.xorDecode(2009, randomVal2 * 5 % randomVal2 != 0 ? StringHelper.xorTransform("", 126) : "");
        
        try {
            json.put(key2, (double)screenHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Stores value under a key from StringHelper, logging any JSONException instead of propagating
     * it.
     */
    public static void putStringValue(JSONObject json, String value) {
        try {
            int randomVal = StringHelper.randomOneToSeventyFive();
            String key = StringHelper.xorTransform(randomVal * 4 % randomVal == 0 ? "" : StringHelper.xorDecode(15, ""), -30);
            json.put(key, value);
        } catch (JSONException e) {
            int randomVal = StringHelper.randomOneToSeventyFive();
            Logger.e(StringHelper.xorTransform(randomVal * 3 % randomVal == 0 ? "" : StringHelper.xorTransform("", 46), 75), e);
        }
    }
    
    /**
     * Puts key and value; on JSONException, logs a message built from a StringHelper prefix
     * followed by the key, so the log names the key that failed.
     */
    public static void putValueSafely(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            StringBuilder buffer = new StringBuilder();
            int parsed = Integer.parseInt("0");
            int tempVal = 1;
            int tempVal2;
            if (parsed != 0) {
                tempVal2 = 1;
            } else {
                tempVal = StringHelper.randomOneToSeventyFive();
                tempVal2 = 3;
            }
            String str;
            if (tempVal2 * tempVal % tempVal != 0) {
                str = StringHelper.xorTransform("", 50);
            } else {
                str = "";
            }
            
            int tempVal3;
            if (Integer.parseInt("0") != 0) {
                tempVal3 = 9;
            } else {
                str = StringHelper.xorTransform(str, 56);
                tempVal3 = 5;
            }
            
            if (tempVal3 != 0) {
                buffer.append(str);
                buffer.append(key);
            }
            
            Logger.e(buffer.append("").toString(), e);
        }
    }
    
    /**
     * Appends element to the array found under a StringHelper key, creating and storing a new
     * array when there is none. optJSONArray also returns null for a value that is not an array,
     * so such a value is replaced by a new array.
     */
    public static void appendToArray(JSONObject json, JSONObject element) {
        try {
            int randomVal = StringHelper.randomPositive();
            String key = StringHelper.xorDecode(148, randomVal * 3 % randomVal != 0 ? StringHelper.xorTransform("", 18) : "");
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
                int randomVal2 = StringHelper.randomPositive();
                String key2 = StringHelper.xorDecode(1653, randomVal2 * 5 % randomVal2 != 0 ? StringHelper.xorDecode(88, "") : "");
                // The storing key comes from a separate StringHelper call from the lookup key on
                // the earlier line.
                json.put(key2, array);
            }
            array.put(element);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Both null counts as the same length and exactly one null as different; otherwise the lengths
     * decide, e.g. lengths 3 and 3 give true and 3 and 4 give false.
     */
    public static boolean arraysSameLength(JSONArray arr1, JSONArray arr2) {
        boolean sameLength = false;
        if (arr1 == null) {
            if (arr2 == null) {
                sameLength = true;
            }
        } else if (arr2 != null) {
            try {
                if (arr1.length() != arr2.length()) {
                    sameLength = false;
                } else {
                    sameLength = true;
                }
            } catch (b$IOException e) {
                sameLength = false;
            }
        }
        
        return sameLength;
    }
    
    /**
     * Two nulls are equal and exactly one null is unequal. Otherwise the objects must match on
     * every key in keys, then on the string field, the string array and the child descriptions.
     */
    public static boolean areInfosEqual(JSONObject obj1, JSONObject obj2) {
        boolean result = true;
        
        if (obj1 == null) {
            if (obj2 == null) {
                return true;
            }
            return false;
        } else if (obj2 != null) {
            try {
                boolean rectsEqual = true;
                
                for (String key : keys) {
                    // optDouble returns NaN for an absent or non-numeric value, and NaN never
                    // equals anything, so a key missing from either object makes the objects
                    // unequal.
                    if (obj1.optDouble(key) != obj2.optDouble(key)) {
                        rectsEqual = false;
                        break;
                    }
                }
                
                boolean allEqual = rectsEqual; // rectEqual
                // Each later check runs only if all earlier ones passed, so a numeric mismatch
                // skips the string comparisons and the recursive child comparison.
                if (allEqual) {
                    allEqual = sameStringField(obj1, obj2); // stringFieldEqual
                }
                if (allEqual) {
                    allEqual = sameStringArray(obj1, obj2); // stringArrayEqual
                }
                if (allEqual) {
                    allEqual = sameChildInfos(obj1, obj2); // childInfosEqual
                }
                
                result = allEqual;
            } catch (b$IOException ignored) {
                result = false;
            }
        } else {
            return false;
        }
        
        return result;
    }
    
    /**
     * Reads one string from each object, with a missing value treated as "", so a value absent
     * from both sides counts as equal.
     */
    public static boolean sameStringField(JSONObject obj1, JSONObject obj2) {
        int randomVal1 = StringHelper.randomPositive();
        String key1 = StringHelper.xorDecode(-22, randomVal1 * 2 % randomVal1 == 0 ? "" : StringHelper.xorDecode(6, ""));
        String str1 = obj1.optString(key1, "");
        
        int randomVal2 = StringHelper.randomPositive();
        String key2 = StringHelper.xorDecode(3, randomVal2 * 4 % randomVal2 != 0 ? StringHelper.xorTransform("", 126) : "");
        String str2 = obj2.optString(key2, "");
        
        return str1.equals(str2);
    }
    
    /**
     * Both arrays absent means equal, and exactly one absent or different lengths means unequal.
     * Otherwise elements are compared pairwise as strings, with missing elements read as "".
     */
    public static boolean sameStringArray(JSONObject obj1, JSONObject obj2) {
        try {
            int randomVal1 = StringHelper.randomPositive();
            String key1 = StringHelper.xorDecode(92, randomVal1 * 3 % randomVal1 != 0 ? StringHelper.xorTransform("", 43) : "");
            JSONArray array1 = obj1.optJSONArray(key1);
            
            int randomVal2 = StringHelper.randomPositive();
            String key2 = StringHelper.xorDecode(107, randomVal2 * 2 % randomVal2 == 0 ? "" : StringHelper.xorDecode(20, ""));
            JSONArray array2 = obj2.optJSONArray(key2);
            
            if (array1 == null && array2 == null) {
                return true;
            }
            
            if (!arraysSameLength(array1, array2)) {
                return false;
            }
            
            // array1 and array2 cannot be null here, because the both-null case has already
            // returned and arraysSameLength rejects a single null.
            for (int i = 0; i < array1.length(); i++) {
                String str1 = array1.optString(i, "");
                String str2 = array2.optString(i, "");
                if (!str1.equals(str2)) {
                    return false;
                }
            }
            
            return true;
        } catch (b$IOException e) {
            return false;
        }
    }
    
    /**
     * Compares child arrays by calling areInfosEqual on each index pair, so equality covers the
     * whole nested tree and recursion depth equals nesting depth. A non-object element reads as
     * null, and two nulls match.
     */
    public static boolean sameChildInfos(JSONObject obj1, JSONObject obj2) {
        int randomVal1 = StringHelper.randomOneToSeventyFive();
        String key1 = StringHelper.xorTransform(randomVal1 * 4 % randomVal1 != 0 ? StringHelper.xorTransform("", 16) : "", 3);
        JSONArray childArray1 = obj1.optJSONArray(key1);
        
        int randomVal2 = StringHelper.randomOneToSeventyFive();
        String key2 = StringHelper.xorTransform(randomVal2 * 4 % randomVal2 != 0 ? StringHelper.xorDecode(7, "") : "", -42);
        JSONArray childArray2 = obj2.optJSONArray(key2);
        
        if (childArray1 == null && childArray2 == null) {
            return true;
        }
        
        if (!arraysSameLength(childArray1, childArray2)) {
            return false;
        }
        
        for (int i = 0; i < childArray1.length(); i++) {
            JSONObject childObj1 = childArray1.optJSONObject(i);
            JSONObject childObj2 = childArray2.optJSONObject(i);
            
            if (!areInfosEqual(childObj1, childObj2)) {
                return false;
            }
        }
        
        return true;
    }
}
