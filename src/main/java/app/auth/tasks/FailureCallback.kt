/*
 * Adapts a Firebase Realtime Database snapshot callback into a Kotlin function object that returns
 * Unit?. If the snapshot exists, the shared dialog host reports an error against its name field.
 * If it does not, a debug line is logged and the supplied onFailure callback runs.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import com.calsato.calsato21.helpers.firebase.AuthHelperCheckIfUsernameExistsArrayOutOfBoundsException
import kotlin.jvm.internal.Lambda

class FailureCallback(val onFailure: () -> Unit):Lambda<Unit?>(1), (com.google.firebase.database.DataSnapshot) -> Unit? {

    override fun invoke(param: com.google.firebase.database.DataSnapshot): Unit? {
        // An AuthHelperCheckIfUsernameExistsArrayOutOfBoundsException makes invoke return null
        // instead of Unit, so callers can tell the check did not finish.
        try { onUserChanged(param) }catch(e: AuthHelperCheckIfUsernameExistsArrayOutOfBoundsException){ return null }
        return Unit
    }

    fun onUserChanged(document: com.google.firebase.database.DataSnapshot){
        if(document.exists()) {
            AppGlobals.dialogHost?.let {
                val xor60 = StringHelper.randomPositive()
                it.handleError(StringHelper.xorDecode(60, if (xor60 * 5 % xor60 == 0) "" else StringHelper.xorTransform("", 36)), AppGlobals.dialogHost?.nameField)
            }
        }
        else {
            val xor = StringHelper.randomPositive()
            val tag = StringHelper.xorDecode(-5, if (xor * 5 % xor == 0) "" else StringHelper.xorDecode(82, ""))
            val xor2 = StringHelper.randomPositive()
            Log.d(tag, StringHelper.xorDecode(-26, if (xor2 * 2 % xor2 != 0) StringHelper.xorDecode(2, "") else ""))
            onFailure()
        }
    }

}
