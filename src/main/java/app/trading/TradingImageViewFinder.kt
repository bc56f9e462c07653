package app.trading

import android.widget.ImageView
import com.calsato.calsato21.R

/**
 * Lazily resolves one fixed image view of the fragment's layout by index, so it must only be
 * invoked once the fragment has a view.
 */
class TradingImageViewFinder(private val index: Int, private val fragment: TradingFragment) : Function0<ImageView> {
    override fun invoke(): ImageView {
        when (index) {
            // requireView throws if the fragment has no view yet or it was destroyed.
            0 -> return fragment.requireView().findViewById<ImageView>(R.id.badgeLeft)
            1 -> return fragment.requireView().findViewById<ImageView>(R.id.badgeRight)
            2 -> return fragment.requireView().findViewById<ImageView>(R.id.chatButton)
            3 -> return fragment.requireView().findViewById<ImageView>(R.id.confirmButtonMiddleLayer)
            4 -> return fragment.requireView().findViewById<ImageView>(R.id.wishlistButton)
            else -> throw NullPointerException()
        }
    }
}
