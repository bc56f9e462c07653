/*
 * Looks up one ProgressRing in the owning MainMenuFragment's root view: id 0 selects
 * collectionsProgressRing and id 1 selects fatalProgressRing. Each branch returns null when the
 * ring is absent or when its own listed exception is thrown, and any other id throws
 * NullPointerException.
 */
package app.auth.fragment

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.fragments.CollectionsProgressRingParseException
import com.calsato.calsato21.fragments.FatalProgressRingArrayOutOfBoundsException
import kotlin.jvm.internal.Lambda

class ProgressRingFinder(private val id: Int, private val owner: Any) : Lambda<ProgressRing?>(0),
    Function0<ProgressRing?> {

    /**
     * The owner is cast inside each branch, outside the try, so a non-MainMenuFragment owner
     * raises ClassCastException rather than returning null.
     */
    override fun invoke(): ProgressRing? {
        return when (id) {
            0 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ProgressRing>(R.id.collectionsProgressRing)
                } catch (e: CollectionsProgressRingParseException) {
                    null
                }
            }
            // Id 1 catches only FatalProgressRingArrayOutOfBoundsException, so other failures
            // during the lookup still propagate to the caller.
            1 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ProgressRing>(R.id.fatalProgressRing)
                } catch (e: FatalProgressRingArrayOutOfBoundsException) {
                    null
                }
            }
            else -> throw NullPointerException()
        }
    }
}
