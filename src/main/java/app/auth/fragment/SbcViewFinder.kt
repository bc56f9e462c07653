/*
 * Returns one view from the SBCFragment's view, chosen by the index fixed at construction, so one
 * class serves eight separate lookups.
 */
package app.auth.fragment

import android.view.View
import com.calsato.calsato21.R
import kotlin.jvm.internal.Lambda

class SbcViewFinder(private val index: Int, private val owner: Any) :
    Lambda<View?>(0), Function0<View?> {

    override fun invoke(): View? {
        // The owner must be an SBCFragment, or the cast throws ClassCastException before any
        // lookup.
        val fragment = owner as SBCFragment
        // Indexes 0 to 7 map to fixed ids; for example, 7 returns the submitButton view, while any
        // other index throws NullPointerException rather than returning null.
        return when (index) {
            0 -> fragment.getFragmentView().findViewById(R.id.blockingView)
            1 -> fragment.getFragmentView().findViewById(R.id.completedButton)
            2 -> fragment.getFragmentView().findViewById(R.id.conditionsArea)
            3 -> fragment.getFragmentView().findViewById(R.id.conditionsBackground)
            4 -> fragment.getFragmentView().findViewById(R.id.conditionsButton)
            5 -> fragment.getFragmentView().findViewById(R.id.deleteButton)
            6 -> fragment.getFragmentView().findViewById(R.id.fieldBackground)
            7 -> fragment.getFragmentView().findViewById(R.id.submitButton)
            else -> throw NullPointerException()
        }
    }
}
