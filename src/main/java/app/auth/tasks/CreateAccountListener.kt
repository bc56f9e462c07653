/*
 * Finishes a sign-up when the create-user task completes: on success with a signed-in user it
 * stores the username and nation and claims the name in the database, and every completion then
 * reports the task's error message.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Completes a new account (createUserWithEmailAndPassword): the username and nation saved, the name taken in the database. */
class CreateAccountListener<TResult>(val repository: UsernameManager, val username: String, val nationId: Int): OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val firebaseUser = if (task.isSuccessful) repository.currentUser else null
        Log.d(CreateAccountListener::class.java.simpleName, "${firebaseUser?.uid} ${task.exception?.localizedMessage}")

        if (task.isSuccessful && firebaseUser != null) {
            repository.saveUsername(username, nationId)
            repository.updateDatabaseEntry(username)
        }

        // Runs on success as well, when the task's exception is null.
        AppGlobals.dialogHost?.handleError(repository.getErrorMessage(task.exception), null)
    }
}
