/*
 * A singleton completion listener for Firebase Auth sign-in tasks that only logs. On completion it
 * writes one debug line with the user's display name, uid and any exception message, each preceded
 * by a label from StringHelper.xorTransform.
 */
package app.auth.tasks

import android.util.Log
import app.ui.packopener.StringHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object AnonymousSignInLogger: OnCompleteListener<com.google.firebase.auth.AuthResult> {

    override fun onComplete(task: Task<com.google.firebase.auth.AuthResult>) {
        // The user is read only when the task succeeded, so after a failure the name and uid
        // append as "null".
        val firebaseUser = if(task.isSuccessful) task.result?.user else null
        val xor: Int = StringHelper.randomOneToSeventyFive()
        // For a nonzero xor whose product does not overflow, xor * 5 % xor is 0, so the first
        // branch's literal is transformed.
        val tag = StringHelper.xorTransform(if (xor * 5 % xor == 0) "" else StringHelper.xorTransform("", 126), 18)
        val xor2: Int = StringHelper.randomOneToSeventyFive()
        val builder = StringBuilder().apply { append(StringHelper.xorTransform(if (xor2 * 2 % xor2 != 0) StringHelper.xorDecode(83, "") else "", 117)) }
                .append(firebaseUser?.displayName)
        val xor5: Int = StringHelper.randomOneToSeventyFive()
        builder.append(StringHelper.xorTransform(if (xor5 * 5 % xor5 == 0) "" else StringHelper.xorDecode(79, ""), 4))
                .append(firebaseUser?.uid)
        val xor4: Int = StringHelper.randomOneToSeventyFive()
        builder.append(StringHelper.xorTransform(if (xor4 * 4 % xor4 != 0) StringHelper.xorTransform("", 40) else "", 83))
        Log.d(tag, builder.append(task.exception?.localizedMessage).toString())
    }
}
