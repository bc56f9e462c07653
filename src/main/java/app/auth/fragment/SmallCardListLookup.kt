/*
 * A zero-argument function object that builds twelve view names for the indices 0 to 11, converts
 * each to an id with ResourceUtils.viewId, and returns the matching CardSmall views from the
 * owner's content view in index order.
 */
package app.auth.fragment

import com.calsato.calsato21.fragments.DraftFragment as PlayerRepository
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.util.ListHelpers
import com.calsato.calsato21.customViews.CardSmall
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SmallCardListLookup(
    private val owner: PlayerRepository
) : Lambda<List<CardSmall>>(0), Function0<List<CardSmall>> {

    override fun invoke(): List<CardSmall> {
        // Names of the twelve card views, built from a decoded prefix and the index
        val viewIdList = List(12) { index ->
            val builder = StringBuilder()
            val seed = StringHelper.seedValue()
            builder.append(StringHelper.decode(62, if (4 * seed % seed != 0) StringHelper.decode(116, "") else ""))
            // The value appendNumber returns, not the builder, becomes the list element that is
            // passed to ResourceUtils.viewId.
            ListHelpers.appendNumber(index, 12, builder)
        }
        return viewIdList.map {
            owner.getContentView().findViewById<CardSmall>(ResourceUtils.viewId(it))
        }
    }
}
