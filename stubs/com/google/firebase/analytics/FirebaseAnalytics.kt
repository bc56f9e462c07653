/*
 * Stand-in for Firebase Analytics (not served by Maven Central): logEvent records the event in memory
 * (and in the log); nothing is sent anywhere.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    /** The events logged in this process, oldest first. */
    internal val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
