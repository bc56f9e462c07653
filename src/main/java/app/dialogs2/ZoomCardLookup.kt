/*
 * Returns the host CardZoomedDialog's R.id.card view as a CardBig, looked up on every invocation.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import kotlin.jvm.internal.Lambda

class ZoomCardLookup(private val host: CardZoomedDialog) : Lambda<CardBig>(0), Function0<CardBig> {
    override fun invoke(): CardBig {
        return host.findViewById(R.id.card)
    }
}
