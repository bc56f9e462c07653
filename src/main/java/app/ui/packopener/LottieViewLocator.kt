/*
 * Maps an index from 0 to 5 onto a Lottie view id and looks that view up under the holder's root
 * view on each call, with no caching between calls.
 */
package app.ui.packopener

import com.airbnb.lottie.LottieAnimationView
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0

// Resolves one of the pack opener's Lottie views, chosen by index
class LottieViewLocator(private val index: Int, private val holder: CardViewHolder) : Function0<LottieAnimationView?> {
    /**
     * Indices 0–2 and 3–5 each run in Club, Nation, Position order; any other index throws
     * NullPointerException instead of returning null.
     */
    override fun invoke(): LottieAnimationView? = when (index) {
        0 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie3Club)
        1 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie3Nation)
        2 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie3Position)
        3 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie4Club)
        4 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie4Nation)
        5 -> holder.rootView.findViewById<LottieAnimationView>(R.id.lottie4Position)
        else -> throw NullPointerException()
    }
}
