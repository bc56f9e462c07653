/*
 * Finds a TradingFragment's trading card views by resource name, as a zero-argument function whose
 * branch is chosen by kind. Each branch builds three names, each a transformed prefix followed by
 * an index from 1 to 3. It resolves each name to a resource id and looks that view up in the
 * fragment's cards view, so owner must be a TradingFragment.
 */
package app.trading

import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.TradingCard
import kotlin.jvm.internal.Lambda

class TradingCardsProvider(private val kind: Int, private val owner: Any) : Lambda<List<TradingCard>>(0), Function0<List<TradingCard>> {

    /**
     * Kinds other than 0 and 1 throw NullPointerException instead of returning an empty list.
     */
    override fun invoke(): List<TradingCard> = when (kind) {
        0 -> {
            val seg = 173
            with(3.let { n -> Array(n) { i -> StringBuilder().append(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { r -> if (3 * r % r != 0) StringHelper.xorTransform("", 115) else "" }, seg)).append(i + 1).toString() } }) {
                map { (owner as TradingFragment).getCardsView().findViewById(ResourceUtils.getResourceIdByName(it)) as TradingCard }
            }
        }
        1 -> {
            val seg = 3
            with(3.let { n -> Array(n) { i -> StringBuilder().append(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { r -> if (5 * r % r != 0) StringHelper.transformWithOffset(65, "") else "" }, seg)).append(i + 1).toString() } }) {
                map { (owner as TradingFragment).getCardsView().findViewById(ResourceUtils.getResourceIdByName(it)) as TradingCard }
            }
        }
        else -> throw NullPointerException()
    }
}
