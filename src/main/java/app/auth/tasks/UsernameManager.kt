/*
 * Keeps the Firebase user's identity for the app. On construction it signs in anonymously when no
 * user exists, or rebuilds a missing display name from locally stored values. The username and
 * nation id are written both to AppState preferences and into the Firebase display name. The
 * getters read the display name first and fall back to the preferences. A lazily opened database
 * reference maps usernames to user ids, and getErrorMessage turns auth failures into messages.
 */
package app.auth.tasks

import android.util.Log
import app.auth.fragment.AuthFragment
import app.base.FragmentNavigator
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.view.AppState
import app.view.resourceId
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import app.util.toIntOrDefault

class UsernameManager {
    /**
     * The database instance is opened only on first use, which here is updateDatabaseEntry.
     */
    val usernamesRef: Lazy<DatabaseReference> = lazy(UsernamesRefFactory)
    val auth = FirebaseAuth.getInstance()


    /**
     * A getter rather than a stored value, so every call sees the current user after sign-in,
     * sign-out or the anonymous sign-in completes.
     */
    val currentUser: FirebaseUser? get() = auth.currentUser


    // The display name holds the username and the nation id joined by a separator.
    fun getUsername(): String = currentUser?.displayName?.split("")?.get(0)?:AppState.getDecodedString(AdPrefKey.username)?:StringHelper.unscramble("", -2)
    fun getUserSummary(): String = "${getUsername()},${getNationId()}"

    /** The signed-in user's id ("" before sign-in), the key of the user's invites. */
    fun getUserId(): String = currentUser?.uid ?: ""

    fun userId(): String = getUserId()

    fun username(): String = getUsername()

    /**
     * Both badge accessors delegate to the same checksum, so the resource and the image are one
     * id.
     */
    fun badgeResource(): Int = getUsernameChecksum()

    fun badgeImage(): Int = getUsernameChecksum()

    /**
     * Takes the second piece of the display name, or the stored nation id when there is no user or
     * display name.
     */
    fun getNationId(): Int = (currentUser?.displayName?.split("")?.get(1)?: AppState.getInt(AdPrefKey.nationId)).toIntOrDefault()

    /**
     * Checks only the Firebase display name; a username kept only in preferences does not count.
     */
    fun hasUsername() = !auth.currentUser?.displayName.isNullOrEmpty()

    /** Signed in with an email account (the anonymous user of the start is not). */
    fun isSignedIn(): Boolean = currentUser?.isAnonymous == false

    /** The account dialog's sign-in cell: a signed-in user signs out, anyone else goes to the sign-in screen. */
    fun toggleSignIn() {
        // Signing out does not navigate; only the not-signed-in branch opens the sign-in screen.
        if (isSignedIn()) auth.signOut() else FragmentNavigator.navigateTo(AuthFragment.SCREEN_NAME, true)
    }

    /** Sends the password reset for [email]; an error goes to the sign-in screen. */
    fun resetPassword(email: String) {
        auth.sendPasswordResetEmail(email).addOnCompleteListener(SignOutErrorListener(this))
    }

    fun updateDatabaseEntry(username: String) {
        Log.d(StringHelper.decode(121, ""), StringHelper.decode(6, ""))
        // Writes the user's uid under the username as key; the result is only logged by
        // WriteResultLogger.
        usernamesRef.value.child(username).setValue(currentUser?.uid, WriteResultLogger)
    }


    /**
     * Preferences are written before the profile update, so the getters can still fall back to
     * them if the update fails or there is no user to update.
     */
    fun saveUsername(username: String, nationId: Int) {
        AppState.putValue(username, AdPrefKey.username)
        AppState.putValue(nationId, AdPrefKey.nationId)
        val profileUpdates = UserProfileChangeRequest.Builder()
                .setDisplayName(username + "" + nationId)
                .build()

        currentUser?.updateProfile(profileUpdates)?.addOnCompleteListener(AuthUpdateListener)
    }


    /**
     * Looks up a resource id by a name made of a fixed prefix followed by the nation id.
     */
    fun getUsernameChecksum() = (StringHelper.unscramble("", 3) + getNationId()).resourceId()


    init {
        // Sign-in is asynchronous; until it completes currentUser stays null and the getters use
        // preferences.
        if (currentUser == null) auth.signInAnonymously().addOnCompleteListener(AnonymousSignInLogger)
        else {
            Log.d(StringHelper.unscramble("", 4), StringHelper.unscramble("", 2709) + currentUser?.displayName + StringHelper.unscramble("", 145) + currentUser?.uid + StringHelper.unscramble("", 4) + currentUser?.displayName)
            // Restore the display name from the locally stored username when it is missing.
            if (currentUser?.displayName.isNullOrEmpty()) {
                if (AppState.getDecodedString(AdPrefKey.username) != null) {
                    // The stored nation id is reused so the rebuilt display name carries both
                    // parts.
                    saveUsername(AppState.getDecodedString(AdPrefKey.username)!!, AppState.getInt(AdPrefKey.nationId))
                }
            }
        }
    }

    /**
     * Known auth error codes map to fixed messages, unknown codes give the localized message with
     * the code in parentheses, other exceptions give their localized message, and null gives null.
     */
    fun getErrorMessage (e: Exception?): String? {
        var msg : String? = null
        if (e is FirebaseAuthException && e.errorCode != null) {
            when(e.errorCode) {
                StringHelper.decode(22, ""), StringHelper.decode(107, "") -> msg = StringHelper.decode(867, "")
                StringHelper.decode(3, "") -> msg = StringHelper.decode(107, "")
                StringHelper.decode(-45, "") -> msg = StringHelper.decode(19, "")
                StringHelper.decode(-68, ""), StringHelper.decode(99, "") -> msg = StringHelper.decode(6, "")
                StringHelper.decode(200, "") -> msg = StringHelper.decode(10, "")
                else -> {
                    msg = e.localizedMessage + StringHelper.decode(4, "") + e.errorCode + ")"
                }
            }
        } else {
            msg = e?.localizedMessage
        }
        return msg
    }

    private object AuthUpdateListener : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            // Only logs the result; a failed profile update is not retried.
            Log.d(StringHelper.unscramble("", 5), StringHelper.unscramble("", 725) + task.exception?.localizedMessage)
        }
    }


    private object UsernamesRefFactory : () -> DatabaseReference {
        override fun invoke(): DatabaseReference {
            return FirebaseDatabase.getInstance(StringHelper.decode(5, "")).reference
        }
    }

    private object WriteResultLogger: DatabaseReference.CompletionListener {
        override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
            // The error is null on success, so the logged message then ends in null.
            Log.d(StringHelper.decode(32, ""), StringHelper.decode(91, "") + error?.message)
        }
    }

}
