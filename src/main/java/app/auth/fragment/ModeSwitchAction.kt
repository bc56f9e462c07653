/*
 * Rearranges the auth form when the user switches mode. Kind 0 and kind 1 each move the loading
 * spinner under a different field, animate that mode's input containers, set the footer and info
 * texts, and animate the bottom panel. Kind 0 also animates the forgot-password text. invoke runs
 * updateLayout and returns Unit, or returns null when that kind's own ParseException is thrown.
 * Any kind other than 0 or 1 throws NullPointerException. fragment is held as Any and cast to
 * AuthFragment on every use, so it must be an AuthFragment.
 */
package app.auth.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.ui.packopener.StringHelper
import com.calsato.calsato21.fragments.`AuthFragment$switchModeClicked$2$ParseException`
import com.calsato.calsato21.fragments.`AuthFragment$switchModeClicked$4$ParseException`
import kotlin.jvm.internal.Lambda

/**
 * Rearranges the auth form after a mode switch; [kind] selects which field and inputs are used.
 * Each Integer.parseInt("0") gate chooses between the real value and null.
 */
class ModeSwitchAction(@JvmField val kind: Int, @JvmField val fragment: Any) : Lambda<Unit?>(0), Function0<Unit?> {

    /**
     * Each kind catches only its own exception type. Anything else, such as a failed cast,
     * propagates to the caller.
     */
    override fun invoke(): Unit? {
        return when (kind) {
            0 -> try {
                updateLayout()
                Unit
            } catch (e: `AuthFragment$switchModeClicked$2$ParseException`) {
                null
            }
            1 -> try {
                updateLayout()
                Unit
            } catch (e: `AuthFragment$switchModeClicked$4$ParseException`) {
                null
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Integer.parseInt("0") returns 0, so every gate below takes the real value. The !! checks can
     * fail only when the fragment's own field is null.
     */
    fun updateLayout() {
        when (kind) {
            0 -> {
                val authFragment = fragment as AuthFragment
                val spinnerView: View? = if (Integer.parseInt("0") != 0) null else authFragment.spinnerView
                // The spinner must sit directly in a ConstraintLayout, or this cast throws
                // ClassCastException.
                val layoutParams = spinnerView!!.layoutParams as ConstraintLayout.LayoutParams
                Integer.parseInt("0")
                val codeField: EditText = (fragment as AuthFragment).nationField
                // Places the spinner below the container of the code field.
                layoutParams.topToBottom = (codeField.parent as ConstraintLayout).id
                // Changing a LayoutParams field in place does not trigger a new layout by itself.
                // The requestLayout on the next line makes the new topToBottom take effect.
                val owner: ModeSwitchAction? = if (Integer.parseInt("0") != 0) null else this
                (owner!!.fragment as AuthFragment).spinnerView.requestLayout()
                // Kind 0 animates the sign-up inputs; kind 1 uses signInInputs instead.
                val inputs = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).signUpInputs
                for (element in inputs!!) {
                    val input: EditText? = if (Integer.parseInt("0") != 0) null else element
                    // The input's parent container is animated, not the EditText, so the whole row
                    // around each input moves. Every parent must be a ConstraintLayout.
                    val container = input!!.parent as ConstraintLayout
                    // Every container gets a 150 ms duration, and the same arguments are passed
                    // for each input.
                    val duration: Int? = if (Integer.parseInt("0") != 0) null else 150
                    val flagged = Integer.parseInt("0") != 0
                    AnimationUtils.animateView(container, duration, null, null, 0.0f, flagged, flagged, null, 126)
                }
                val messageView: TextView? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).forgotPasswordText
                val messageDuration: Int? = if (Integer.parseInt("0") != 0) null else 150
                val messageFlagged = Integer.parseInt("0") != 0
                AnimationUtils.animateView(messageView!!, messageDuration, null, null, 0.0f, messageFlagged, messageFlagged, null, if (messageFlagged) 0 else 126)
                val footerView: TextView? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).modeSwitchText
                val footerSeed = StringHelper.keySeed()
                var footerText = if (footerSeed * 2 % footerSeed != 0) StringHelper.xorTransform("", 104) else ""
                if (Integer.parseInt("0") == 0) {
                    footerText = StringHelper.xorTransform(footerText, 6)
                }
                footerView!!.text = footerText
                val headerView: View? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).bottomPanel
                val headerDuration: Int? = if (Integer.parseInt("0") != 0) null else 150
                val headerFlagged = Integer.parseInt("0") != 0
                // The bottom panel passes false for its first flag directly, while the input
                // containers pass the gate's result.
                AnimationUtils.animateView(headerView!!, headerDuration, null, null, 0.0f, false, headerFlagged, null, if (headerFlagged) 0 else 126)
                val infoView: TextView? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).infoView
                val infoSeed = StringHelper.keySeed()
                infoView!!.text = StringHelper.xorTransform(if (infoSeed * 3 % infoSeed == 0) "" else StringHelper.xorDecode(55, ""), 62)
            }
            // Runs the same steps as kind 0, but the spinner is anchored under the sign-in
            // password field, the sign-in inputs are animated, and the forgot-password text is
            // left alone.
            1 -> {
                val authFragment = fragment as AuthFragment
                val spinnerView: View? = if (Integer.parseInt("0") != 0) null else authFragment.spinnerView
                val layoutParams = spinnerView!!.layoutParams as ConstraintLayout.LayoutParams
                Integer.parseInt("0")
                val signInPasswordField: EditText = (fragment as AuthFragment).signInPasswordField
                // Places the spinner below the container of the password field.
                layoutParams.topToBottom = (signInPasswordField.parent as ConstraintLayout).id
                val owner: ModeSwitchAction? = if (Integer.parseInt("0") != 0) null else this
                (owner!!.fragment as AuthFragment).spinnerView.requestLayout()
                val inputs = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).signInInputs
                for (element in inputs!!) {
                    val input: EditText? = if (Integer.parseInt("0") != 0) null else element
                    val container = input!!.parent as ConstraintLayout
                    val duration: Int? = if (Integer.parseInt("0") != 0) null else 150
                    val flagged = Integer.parseInt("0") != 0
                    AnimationUtils.animateView(container, duration, null, null, 0.0f, flagged, flagged, null, 126)
                }
                val footerView: TextView? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).modeSwitchText
                val footerSeed = StringHelper.keySeed()
                var footerText = if (footerSeed * 4 % footerSeed != 0) StringHelper.xorTransform("", 41) else ""
                if (Integer.parseInt("0") == 0) {
                    footerText = StringHelper.xorTransform(footerText, 27)
                }
                footerView!!.text = footerText
                val headerView: View? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).bottomPanel
                val headerDuration: Int? = if (Integer.parseInt("0") != 0) null else 150
                val headerFlagged = Integer.parseInt("0") != 0
                AnimationUtils.animateView(headerView!!, headerDuration, null, null, 0.0f, false, headerFlagged, null, if (headerFlagged) 0 else 126)
                val infoView: TextView? = if (Integer.parseInt("0") != 0) null else (fragment as AuthFragment).infoView
                val infoSeed = StringHelper.keySeed()
                infoView!!.text = StringHelper.xorTransform(if (infoSeed * 4 % infoSeed == 0) "" else StringHelper.xorDecode(122, ""), 6)
            }
            else -> throw NullPointerException()
        }
    }
}
