/*
 * Returns one text view from the owning CardListFragment's contentView when invoked. Variant 0
 * selects noDuplicatesMessage, 1 noDuplicatesTitle, 2 positionLabel and 3 ratingLabel, and any
 * other variant throws NullPointerException.
 */
package app.auth.fragment

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.NoDuplicatesMessageLookupException
import com.calsato.calsato21.fragments.NoDuplicatesTitleLookupException
import com.calsato.calsato21.fragments.PositionLabelLookupException
import com.calsato.calsato21.fragments.RatingLabelLookupException
import kotlin.jvm.internal.Lambda

/**
 * Looks up one of the fragment's text views; [variant] selects which one.
 */
class TextViewFinder(
    @JvmField val variant: Int,
    @JvmField val owner: Any?
) : Lambda<TextView?>(0), () -> TextView? {

    /**
     * findViewById yields null when no view with that id is inside contentView, so a caller can
     * get null either from a missing view or from the branch's caught exception.
     */
    override fun invoke(): TextView? = when (variant) {
        0 -> try {
            (owner as CardListFragment).contentView.findViewById<TextView>(R.id.noDuplicatesMessage)
        } catch (ignored: NoDuplicatesMessageLookupException) {
            null
        }
        1 -> try {
            (owner as CardListFragment).contentView.findViewById<TextView>(R.id.noDuplicatesTitle)
        } catch (t: NoDuplicatesTitleLookupException) {
            null
        }
        2 -> try {
            (owner as CardListFragment).contentView.findViewById<TextView>(R.id.positionLabel)
        } catch (ignored: PositionLabelLookupException) {
            null
        }
        3 -> try {
            (owner as CardListFragment).contentView.findViewById<TextView>(R.id.ratingLabel)
        } catch (ignored: RatingLabelLookupException) {
            null
        }
        else -> throw NullPointerException()
    }
}
