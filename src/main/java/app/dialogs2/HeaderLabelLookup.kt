/*
 * Returns the R.id.headerLabel TextView of the given FatalRewardsView, found by id on every call.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R
import kotlin.jvm.internal.Lambda

class HeaderLabelLookup(private val host: FatalRewardsView) : Lambda<TextView>(0), Function0<TextView> {
    override fun invoke(): TextView {
        return host.findViewById(R.id.headerLabel)
    }

}
