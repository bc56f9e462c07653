/* Stand-in for Cloud Firestore's Kotlin extension (not served by Maven Central): Firebase.firestore is the in-memory FirebaseFirestore. */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
