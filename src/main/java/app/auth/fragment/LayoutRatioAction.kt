/*
 * Passes the host fragment's empty-state and footer layouts to ViewUtils.centerViewHorizontally
 * with one twelfth and eleven twelfths of the screen width, run as a no-argument function.
 */
package app.auth.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import app.filters.ScreenMetrics
import app.view.ViewUtils
import com.calsato.calsato21.fragments.MyCardsFragmentInitialize1IOException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LayoutRatioAction(val host: CardListFragment) : Lambda<Unit?>(0), Function0<Unit?> {
    // Returns null when the layout update fails.
    override fun invoke(): Unit? {
        // Catching the exception turns a failed update into a null result; other exceptions still
        // propagate.
        return try {
            applyLayoutRatios()
            Unit
        } catch (ignored: MyCardsFragmentInitialize1IOException) {
            null
        }
    }

    fun applyLayoutRatios() {
        val layoutEmpty: ConstraintLayout = host.getEmptyLayout()
        // A 1080-pixel-wide screen gives 90f here and 990f for the footer.
        ViewUtils.centerViewHorizontally(layoutEmpty, ScreenMetrics.instance.getScreenWidth() * 1f / 12f)
        val layoutFother: ConstraintLayout = host.getFooterLayout()
        ViewUtils.centerViewHorizontally(layoutFother, ScreenMetrics.instance.getScreenWidth() * 11f / 12f)
    }
}
