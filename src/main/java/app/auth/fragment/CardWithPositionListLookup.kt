/*
 * A zero-argument function object that builds eleven view names, one for each index from 0 to 10,
 * turns each into an id with ResourceUtils.viewId, and returns the CardWithPosition views found in
 * the owner's content view in index order.
 */
package app.auth.fragment

import com.calsato.calsato21.fragments.DraftFragment as PlayerRepository
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.util.ListHelpers
import com.calsato.calsato21.customViews.CardWithPosition
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardWithPositionListLookup(
    private val owner: PlayerRepository
) : Lambda<List<CardWithPosition>>(0), Function0<List<CardWithPosition>> {

    override fun invoke(): List<CardWithPosition> {
        // Names of the eleven positioned card views, built from a decoded prefix and the index
        val viewIdList = List(11) { index ->
            val builder = StringBuilder()
            val key = StringHelper.keyValue()
            var prefix = if (key * 5 % key != 0) StringHelper.unscramble("", 29) else ""
            prefix = StringHelper.unscramble(prefix, 141)
            builder.append(prefix)
            // The value appendNumber returns becomes the list element, and that element is later
            // handed to ResourceUtils.viewId.
            ListHelpers.appendNumber(index, 1, builder)
        }
        return viewIdList.map {
            owner.getContentView().findViewById<CardWithPosition>(ResourceUtils.viewId(it))
        }
    }
}
