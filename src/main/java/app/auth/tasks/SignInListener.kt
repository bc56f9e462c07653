/*
 * Completion listener for a sign-in Auth task. It logs the user's display name, uid and exception
 * message under a tag built by xorTransform. It then asks the shared dialog host to handle the
 * message that UsernameManager derives from the task's exception. Unlike the link and upgrade
 * listeners, it saves no username and writes no database entry.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.calsato.calsato21.helpers.firebase.AuthHelperSignInArrayOutOfBoundsException

class SignInListener(val repository: UsernameManager): OnCompleteListener<com.google.firebase.auth.AuthResult> {

    override fun onComplete(task: Task<com.google.firebase.auth.AuthResult>) {
        // An AuthHelperSignInArrayOutOfBoundsException thrown while logging or handling the error
        // is swallowed, and the listener returns without reporting anything further.
        try {
            val firebaseUser = if(task.isSuccessful) task.result?.user else null

            val xor4 = StringHelper.randomOneToSeventyFive()
            val tag = StringHelper.xorTransform(if (xor4 * 4 % xor4 != 0) StringHelper.xorDecode(4, "") else "", 34)
            val xor3 = StringHelper.randomOneToSeventyFive()
            val builder = StringBuilder().append(StringHelper.xorTransform(if (xor3 * 3 % xor3 != 0) StringHelper.xorDecode(23, "") else "", 6))
                .append(firebaseUser?.displayName)
            val xor5 = StringHelper.randomOneToSeventyFive()
            builder.append(StringHelper.xorTransform(if (xor5 * 5 % xor5 == 0) "" else StringHelper.xorTransform("", 22), 221))
                .append(firebaseUser?.uid)
            val xor6 = StringHelper.randomOneToSeventyFive()
            builder.append(StringHelper.xorTransform(if (xor6 * 5 % xor6 == 0) "" else StringHelper.xorDecode(111, ""), 5))
            Log.d(tag, builder.append(task.exception?.localizedMessage).toString())

            AppGlobals.dialogHost?.handleError(repository.getErrorMessage(task.exception), null)
        }catch(e: AuthHelperSignInArrayOutOfBoundsException){}
    }
}
