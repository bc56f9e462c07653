/*
 * Stand-in for Firebase Crashlytics (not served by Maven Central), with the one member the app calls: no crash
 * reporter runs here, so no earlier run is known to have crashed.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /** Whether the app's previous run ended in a crash: never known here, so false. */
    fun didCrashOnPreviousExecution(): Boolean = false

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
