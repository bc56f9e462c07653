/*
 * Returns the root reference of the Firebase Realtime Database instance named by a decoded string,
 * looked up on each call.
 */
package app.dialogs2

import app.ui.packopener.StringHelper as GameUtils

internal object DatabaseRefProvider : Function0<com.google.firebase.database.DatabaseReference> {
    override fun invoke(): com.google.firebase.database.DatabaseReference {
        return com.google.firebase.database.FirebaseDatabase.getInstance(GameUtils.decode("", 10)).reference
    }
}
