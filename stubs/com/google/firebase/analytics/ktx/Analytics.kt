/*
 * Stand-in for Firebase Analytics' Kotlin extensions (not served by Maven Central): Firebase.analytics is the
 * in-memory FirebaseAnalytics, ParametersBuilder builds the event's Bundle.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

/**
 * Has no param functions: callers write to bundle directly.
 */
class ParametersBuilder {
    val bundle = Bundle()
}
