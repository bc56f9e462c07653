/*
 * When invoked, signs up with email and password through the Firebase auth held by
 * AppGlobals.formatter. If the current user is anonymous, an EmailAuthProvider credential is
 * linked to that user and LinkAccountListener gets the result. Otherwise
 * createUserWithEmailAndPassword starts a new account and CreateAccountListener gets the result.
 * Both listeners run on TaskExecutors.MAIN_THREAD and receive formatter, the name and the flags
 * value. SignUpClickedException raised while these calls are set up is caught by invoke, which
 * then returns null instead of Unit.
 */
package app.auth.fragment

import android.util.Log
import app.auth.tasks.CreateAccountListener
import app.auth.tasks.LinkAccountListener
import app.auth.tasks.UsernameManager
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.util.ListHelpers
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.calsato.calsato21.fragments.SignUpClickedException
import kotlin.jvm.internal.Lambda

/**
 * Holds the sign-up form values; flags must be non-null by the time createAccount runs, because it
 * is unwrapped with !!.
 */
class SignUpAction(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val name: String,
    @JvmField val flags: Int?
) : Lambda<Unit?>(0), Function0<Unit?> {
    /**
     * Returns Unit once both tasks are set up and null on SignUpClickedException; other
     * exceptions, such as a NullPointerException from a null flags, propagate to the caller.
     */
    override fun invoke(): Unit? {
        return try {
            createAccount()
            Unit
        } catch (e: SignUpClickedException) {
            null
        }
    }

    fun createAccount() {
        val formatter = AppGlobals.formatter
        var parseText = "0"
        val email: String?
        val step: Int
        val password: String?
        if (Integer.parseInt("0") != 0) {
            password = null
            email = null
            step = 14
        } else {
            // Integer.parseInt("0") yields 0, so this branch runs and step becomes 5, which makes
            // the next check take the instance name and this.
            email = this.email
            password = this.password
            step = 5
        }
        val name: String?
        val action: SignUpAction?
        if (step != 0) {
            name = this.name
            action = this
        } else {
            name = null
            action = null
        }
        // Throws NullPointerException when flags is null, before any Firebase call is made.
        val flagsValue: Int = action!!.flags!!
        val blank = ""
        val key = StringHelper.primaryKey()
        // For any nonzero key, key * 3 % key is 0, so the literal empty string is chosen; a zero
        // key would make the modulo throw ArithmeticException.
        val text = if (key * 3 % key == 0) "" else StringHelper.decode("", 108)
        var logKey = 4
        // Its result feeds the same modulo test that picks the first argument of the next mix
        // call.
        val emailCheck = ListHelpers.mix(text, 4, email)
        ListHelpers.mix(
            if (emailCheck * 2 % emailCheck == 0) "" else StringHelper.decodeWithKey(51, ""),
            23,
            password
        )
        var branchFlag = 10
        // Read once here to choose the branch; the link path reads currentUser again through
        // linkManager just before linking.
        val user = formatter.auth.currentUser
        // Anonymous users get the email credential linked; everyone else gets a new account.
        if (user != null && user.isAnonymous) {
            val anonymousKey = StringHelper.secondaryKey()
            val nameCheck = ListHelpers.mixKeyFirst(
                4,
                if (anonymousKey * 3 % anonymousKey != 0) StringHelper.decode("", 64) else blank,
                email
            )
            val checkText = if (nameCheck * 2 % nameCheck == 0) "" else StringHelper.decode("", 63)
            ListHelpers.mixKeyFirst(3, checkText, password)
            val tagKey: Int
            if (Integer.parseInt("0") != 0) {
                tagKey = 1
                branchFlag = 13
            } else {
                tagKey = -53
            }
            val tagBase: Int
            val tagFactor: Int
            if (branchFlag != 0) {
                tagBase = StringHelper.secondaryKey()
                tagFactor = 5
            } else {
                tagBase = 1
                tagFactor = 1
            }
            val logTag = StringHelper.decodeWithKey(
                tagKey,
                if (tagFactor * tagBase % tagBase != 0) StringHelper.decode("", 105) else ""
            )
            val messageFlag: Int
            if (Integer.parseInt("0") != 0) {
                messageFlag = 9
                logKey = 1
            } else {
                messageFlag = 5
            }
            val messageBase: Int
            val messageFactor: Int
            if (messageFlag != 0) {
                messageBase = StringHelper.secondaryKey()
                messageFactor = 2
            } else {
                messageBase = 1
                messageFactor = 1
            }
            val logMessage = StringHelper.decodeWithKey(
                logKey,
                if (messageFactor * messageBase % messageBase == 0) "" else StringHelper.decode("", 68)
            )
            var credential: AuthCredential?
            if (Integer.parseInt("0") != 0) {
                credential = null
            } else {
                Log.d(logTag, logMessage)
                // Built after the debug log; email and password are unwrapped with !!, and both
                // come from the non-null constructor fields on this path.
                credential = EmailAuthProvider.getCredential(email!!, password!!)
            }
            val linkManager: UsernameManager?
            if (Integer.parseInt("0") != 0) {
                credential = null
                linkManager = null
            } else {
                linkManager = formatter
            }
            val linkUser = linkManager!!.auth.currentUser
            if (linkUser != null) {
                // The link outcome is handled only by LinkAccountListener; no listener is attached
                // if currentUser has become null or the returned task is null.
                val task: Task<AuthResult>? = linkUser.linkWithCredential(credential!!)
                if (task != null) {
                    task.addOnCompleteListener(
                        TaskExecutors.MAIN_THREAD,
                        LinkAccountListener(formatter, name!!, flagsValue)
                    )
                }
            }
        } else {
            val auth = formatter.auth
            val task: Task<AuthResult>?
            val statusText: String
            val listenerFlag: Int
            if (Integer.parseInt("0") != 0) {
                task = null
                statusText = ""
                listenerFlag = 4
            } else {
                // Starts account creation asynchronously; the outcome is seen only through the
                // listener attached below.
                task = auth.createUserWithEmailAndPassword(email!!, password!!)
                statusText = ""
                listenerFlag = 10
            }
            val listener: CreateAccountListener<AuthResult>?
            if (listenerFlag != 0) {
                listener = CreateAccountListener(formatter, name!!, flagsValue)
            } else {
                parseText = statusText
                listener = null
            }
            // On the path taken, parseText keeps its initial "0" and listenerFlag is 10, so the
            // CreateAccountListener is attached here.
            if (Integer.parseInt(parseText) == 0) {
                task!!.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener!!)
            }
        }
    }
}
