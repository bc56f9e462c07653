/*
 * Handles completion of an Auth task that upgrades an account under a given username, in the same
 * steps as LinkAccountListener. It logs the user and any error and saves the username with its
 * retry count. It writes the database entry only when there is a user, then reports the mapped
 * error to the dialog host.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.calsato.calsato21.helpers.firebase.AuthHelperUpgradeAnonymousArrayOutOfBoundsException

class UpgradeAccountListener(val repository: UsernameManager, val username: String, val retryCount: Int): OnCompleteListener<com.google.firebase.auth.AuthResult> {

    override fun onComplete(task: Task<com.google.firebase.auth.AuthResult>) {
        // An AuthHelperUpgradeAnonymousArrayOutOfBoundsException from any step is swallowed,
        // including from saveUsername or updateDatabaseEntry. Every step after the throwing call
        // is then skipped, including the error report.
        try {
            val firebaseUser = if (task.isSuccessful) task.result?.user else null
            val xor: Int = StringHelper.randomOneToSeventyFive()
            val tag = StringHelper.xorTransform(if (xor * 5 % xor == 0) "" else StringHelper.xorTransform("", 107), 4)
            val xor5: Int = StringHelper.randomOneToSeventyFive()
            val builder = StringBuilder().apply { append(StringHelper.xorTransform(if (xor5 * 5 % xor5 == 0) "" else StringHelper.xorDecode(5, ""), 178)) }
                .append(firebaseUser?.displayName)
            val xor4: Int = StringHelper.randomOneToSeventyFive()
            builder.append(StringHelper.xorTransform(if (xor4 * 4 % xor4 != 0) StringHelper.xorDecode(15, "") else "", 88))
                .append(firebaseUser?.uid)
            val xor6: Int = StringHelper.randomOneToSeventyFive()
            builder.append(StringHelper.xorTransform(if (xor6 * 5 % xor6 == 0) "" else StringHelper.xorDecode(32, ""), 6))
                .append(task.exception?.localizedMessage)
            Log.d(tag, builder.toString())

            repository.saveUsername(username, retryCount)
            // firebaseUser is non-null only after a successful task whose result has a user, so
            // the entry is written only for a completed upgrade.
            if (task.isSuccessful && firebaseUser != null) repository.updateDatabaseEntry(username)

            AppGlobals.dialogHost?.handleError(repository.getErrorMessage(task.exception), null)
        }catch(e: AuthHelperUpgradeAnonymousArrayOutOfBoundsException){}
    }
}
