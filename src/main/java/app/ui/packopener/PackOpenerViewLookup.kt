/*
 * A zero-argument function object that finds one of twenty-four image views under the host's
 * rootView2(), picked by an index given at construction. The findViewById search runs only when
 * the function is invoked. No result is cached, so every invocation searches again. Indexes 0 to 5
 * select the ids starting with cover, 6 selects the button background, and 7 to 23 select the ids
 * starting with walkout.
 */
package app.ui.packopener

import android.widget.ImageView
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The index is expected to be between 0 and 23. invoke maps it straight to a view id, and neither
 * this class nor invoke checks it here.
 */
class PackOpenerViewLookup(
    private val index: Int,
    private val host: CardViewHolder
) : Lambda<ImageView?>(0), Function0<ImageView?> {
    /**
     * The return type is nullable because findViewById returns null when the id is not in the view
     * tree under rootView2().
     */
    override fun invoke(): ImageView? {

        // For example, index 9 searches for walkoutFloor. Index 24 or -1 reaches the else branch
        // and throws NullPointerException.
        return when (index) {
            0 -> host.rootView2().findViewById<ImageView>(R.id.coverBackBottom)
            1 -> host.rootView2().findViewById<ImageView>(R.id.coverBackTop)
            2 -> host.rootView2().findViewById<ImageView>(R.id.coverFrontBottom)
            3 -> host.rootView2().findViewById<ImageView>(R.id.coverFrontTop)
            4 -> host.rootView2().findViewById<ImageView>(R.id.coverMiddleBottom)
            5 -> host.rootView2().findViewById<ImageView>(R.id.coverMiddleTop)
            6 -> host.rootView2().findViewById<ImageView>(R.id.potdButtonBackground)
            7 -> host.rootView2().findViewById<ImageView>(R.id.walkoutBackgroundCover)
            8 -> host.rootView2().findViewById<ImageView>(R.id.walkoutExplodingLinework)
            9 -> host.rootView2().findViewById<ImageView>(R.id.walkoutFloor)
            10 -> host.rootView2().findViewById<ImageView>(R.id.walkoutFloorBlue)
            11 -> host.rootView2().findViewById<ImageView>(R.id.walkoutGatesPart1)
            12 -> host.rootView2().findViewById<ImageView>(R.id.walkoutGatesPart2)
            13 -> host.rootView2().findViewById<ImageView>(R.id.walkoutNineCardsBlob)
            14 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPackCover)
            15 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPackCoverShadow)
            16 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPart2Layer0)
            17 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPart2Layer1)
            18 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPart2Layer2)
            19 -> host.rootView2().findViewById<ImageView>(R.id.walkoutPart2Layer3)
            20 -> host.rootView2().findViewById<ImageView>(R.id.walkoutReflection)
            21 -> host.rootView2().findViewById<ImageView>(R.id.walkoutSparkles)
            22 -> host.rootView2().findViewById<ImageView>(R.id.walkoutTopScreenClub)
            23 -> host.rootView2().findViewById<ImageView>(R.id.walkoutTopScreenNation)
            else -> throw NullPointerException()
        }
    }
}
