/*
 * Resolves the host DialogRewards view's R.id.backgroundBadge child as an SBCBadge each time it is
 * invoked.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.SBCBadge
import kotlin.jvm.internal.Lambda

class BadgeLookup(private val host: DialogRewards) : Lambda<SBCBadge>(0), Function0<SBCBadge> {
    override fun invoke(): SBCBadge {
        return host.findViewById(R.id.backgroundBadge)
    }

}
