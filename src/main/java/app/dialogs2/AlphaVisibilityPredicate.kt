/*
 * Tests whether a view is fully transparent, meaning its alpha is exactly 0f. The mode chooses
 * what the catch clause returns: false for modes 0 and 2, null for mode 1. Any other mode throws
 * NullPointerException on every call, not at construction. The companion holds one shared instance
 * per valid mode.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$buttonClicked$2$NullPointerException`
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$buttonClicked$4$NullPointerException`
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$buttonClicked$6$NullPointerException`

/**
 * Predicate used to filter views based on their alpha value.
 */
class AlphaVisibilityPredicate(val mode: Int) : (View) -> Boolean? {
    override fun invoke(view: View): Boolean? {
        // An alpha of 0.01f gives false in every mode; only an exact 0f gives true.
        return when (mode) {
            0 -> try {
                view.alpha == 0f
            } catch (e: `DialogGaldeRexChooseAction$buttonClicked$2$NullPointerException`) {
                false
            }
            1 -> try {
                view.alpha == 0f
            } catch (e: `DialogGaldeRexChooseAction$buttonClicked$4$NullPointerException`) {
                null
            }
            2 -> try {
                view.alpha == 0f
            } catch (e: `DialogGaldeRexChooseAction$buttonClicked$6$NullPointerException`) {
                false
            }
            else -> throw NullPointerException()
        }
    }
    companion object {
        @JvmField
        val HIDDEN_CHECK = AlphaVisibilityPredicate(0)

        @JvmField
        val HIDDEN_CHECK_ALT = AlphaVisibilityPredicate(1)

        @JvmField
        val HIDDEN_CHECK_STRICT = AlphaVisibilityPredicate(2)
    }
}
