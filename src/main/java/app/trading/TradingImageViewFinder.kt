package app.trading

import android.widget.ImageView
import com.calsato.calsato21.R

/**
 * Lazily resolves one fixed image view of the fragment's layout by index, so it must only be
 * invoked once the fragment made its view.
 */
class TradingImageViewFinder(private val index: Int, private val fragment: TradingFragment) : Function0<ImageView> {
    override fun invoke(): ImageView {
        when (index) {
            // the view the fragment made in onCreateView (rootView, kept), before Fragment.getView() is set
            0 -> return fragment.rootView.findViewById<ImageView>(R.id.badgeLeft)
            1 -> return fragment.rootView.findViewById<ImageView>(R.id.badgeRight)
            2 -> return fragment.rootView.findViewById<ImageView>(R.id.chatButton)
            3 -> return fragment.rootView.findViewById<ImageView>(R.id.confirmButtonMiddleLayer)
            4 -> return fragment.rootView.findViewById<ImageView>(R.id.wishlistButton)
            else -> throw NullPointerException()
        }
    }
}
