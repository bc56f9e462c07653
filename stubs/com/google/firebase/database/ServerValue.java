/* Stand-in for Firebase Realtime Database's ServerValue (not served by Maven Central): TIMESTAMP becomes the current time when written. */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
