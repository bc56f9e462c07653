/*
 * Reacts to a Task<Void> completing and logs its exception message. If UsernameManager maps that
 * exception to a non-null message, the message is shown on the shared dialog host. The
 * forgot-password text is then replaced with a string built by xorTransform, and that view is made
 * tappable.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.view.ViewUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignOutErrorListener(val repository: UsernameManager): OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        val xor2 = StringHelper.randomPositive()
        val tag = StringHelper.xorDecode(-76, if (xor2 * 2 % xor2 == 0) "" else StringHelper.xorDecode(125, ""))
        val xor5 = StringHelper.randomPositive()
        Log.d(tag, StringBuilder().apply {
            append(StringHelper.xorDecode(119, if (xor5 * 5 % xor5 != 0) StringHelper.xorDecode(8, "") else ""))
        }.append(task.exception?.localizedMessage).toString())
        AppGlobals.dialogHost?.let {
            val str = repository.getErrorMessage(task.exception)
            // When getErrorMessage returns null, the dialog and the forgot-password view stay as
            // they were.
            if(str != null) {
                it.showError(str, null)
                val messageView = it.forgotPasswordText
                val seed = StringHelper.randomOneToSeventyFive()
                messageView.text = StringHelper.xorTransform(if (seed * 4 % seed == 0) "" else StringHelper.xorDecode(60, ""), 5)
                ViewUtils.setTapEnabled(it.forgotPasswordText, true)
            }
        }
    }

}
