package app.galderex.match

import android.view.View
import android.widget.ImageView
import app.base.BaseFragment
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.RadialGradientView

class GaldeRexMatchFragment : BaseFragment() {
    /**
     * The lookup runs once, on first access, and lazy keeps the result, so the first read must
     * come after the fragment's view exists; requireView throws before then.
     */
    private val mainBackgroundLeft by lazy(ImageViewLookup(8, this))
    private val mainBackgroundRight by lazy(ImageViewLookup(9, this))

    private val field by lazy(ImageViewLookup(4, this))
    private val eventIcon by lazy(ImageViewLookup(3, this))

    /**
     * Indices belong to each lookup class, so ViewLookup(8) is timelineProgress while
     * ImageViewLookup(8) is mainBackgroundLeft.
     */
    private val timelineBackground by lazy(ViewLookup(7, this))
    private val timelineProgress by lazy(ViewLookup(8, this))
    private val timelineBadgeLeft by lazy(ImageViewLookup(14, this))
    private val timelineBadgeRight by lazy(ImageViewLookup(15, this))

    private val homeAwayBanner by lazy(ImageViewLookup(7, this))
    private val actionBackground by lazy(ViewLookup(0, this))
    private val actionButtonGlow by lazy(ImageViewLookup(0, this))

    /**
     * Both cards share CardSmallLookup and differ only by index, 0 for primary and 1 for
     * secondary.
     */
    private val primaryCard by lazy(CardSmallLookup(0, this))
    private val primaryCardArea by lazy(ViewLookup(5, this))
    private val primaryCardArrow by lazy(ImageViewLookup(11, this))

    private val secondaryCard by lazy(CardSmallLookup(1, this))
    private val secondaryCardArea by lazy(ViewLookup(6, this))
    private val secondaryCardArrow by lazy(ImageViewLookup(12, this))

    private val headerAreaLeft by lazy(ViewLookup(3, this))
    private val headerAreaRight by lazy(ViewLookup(4, this))
    private val headerBadgeLeft by lazy(ImageViewLookup(5, this))
    private val headerBadgeRight by lazy(ImageViewLookup(6, this))
    private val badgeLineLeft by lazy(ViewLookup(1, this))
    private val badgeLineRight by lazy(ViewLookup(2, this))
    private val badgeLeft by lazy(ImageViewLookup(1, this))
    private val badgeRight by lazy(ImageViewLookup(2, this))
    private val pauseButton by lazy(ImageViewLookup(10, this))
    private val subsButtonInjuryIndicator by lazy(ImageViewLookup(13, this))

    private val backgroundGradient by lazy(RadialGradientViewLookup(0, this))
    private val backgroundGradientGoal by lazy(RadialGradientViewLookup(1, this))

    // Shared lazy initializer: the index selects which image view of the layout is looked up.
    private class ImageViewLookup(private val index: Int, private val fragment: GaldeRexMatchFragment) :
        Function0<ImageView?> {
        // An index outside 0..15 fails only on first access, with a NullPointerException. An id
        // absent from the inflated layout gives null instead, which the nullable type lets
        // through.
        override fun invoke(): ImageView? = when (index) {
            0 -> fragment.requireView().findViewById(R.id.actionButtonGlow)
            1 -> fragment.requireView().findViewById(R.id.badgeLeft)
            2 -> fragment.requireView().findViewById(R.id.badgeRight)
            3 -> fragment.requireView().findViewById(R.id.eventIcon)
            4 -> fragment.requireView().findViewById(R.id.field)
            5 -> fragment.requireView().findViewById(R.id.headerBadgeLeft)
            6 -> fragment.requireView().findViewById(R.id.headerBadgeRight)
            7 -> fragment.requireView().findViewById(R.id.homeAwayBanner)
            8 -> fragment.requireView().findViewById(R.id.mainBackgroundLeft)
            9 -> fragment.requireView().findViewById(R.id.mainBackgroundRight)
            10 -> fragment.requireView().findViewById(R.id.pauseButton)
            11 -> fragment.requireView().findViewById(R.id.primaryCardArrow)
            12 -> fragment.requireView().findViewById(R.id.secondaryCardArrow)
            13 -> fragment.requireView().findViewById(R.id.subsButtonInjuryIndicator)
            14 -> fragment.requireView().findViewById(R.id.timelineBadgeLeft)
            15 -> fragment.requireView().findViewById(R.id.timelineBadgeRight)
            else -> throw NullPointerException()
        }
    }

    /**
     * This uses the same scheme as ImageViewLookup for views read as plain View, with indices
     * 0..8. Any other index throws a NullPointerException on first access.
     */
    private class ViewLookup(private val index: Int, private val fragment: GaldeRexMatchFragment) : Function0<View?> {
        override fun invoke(): View? = when (index) {
            0 -> fragment.requireView().findViewById(R.id.actionBackground)
            1 -> fragment.requireView().findViewById(R.id.badgeLineLeft)
            2 -> fragment.requireView().findViewById(R.id.badgeLineRight)
            3 -> fragment.requireView().findViewById(R.id.headerAreaLeft)
            4 -> fragment.requireView().findViewById(R.id.headerAreaRight)
            5 -> fragment.requireView().findViewById(R.id.primaryCardArea)
            6 -> fragment.requireView().findViewById(R.id.secondaryCardArea)
            7 -> fragment.requireView().findViewById(R.id.timelineBackground)
            8 -> fragment.requireView().findViewById(R.id.timelineProgress)
            else -> throw NullPointerException()
        }
    }

    private class CardSmallLookup(private val index: Int, private val fragment: GaldeRexMatchFragment) :
        Function0<CardSmall?> {
        override fun invoke(): CardSmall? = when (index) {
            0 -> fragment.requireView().findViewById(R.id.primaryCard)
            1 -> fragment.requireView().findViewById(R.id.secondaryCard)
            else -> throw NullPointerException()
        }
    }

    /**
     * The gradient lookups take only 0 and 1. An index added to a field here also needs a branch
     * in this when, or that field's first read throws.
     */
    private class RadialGradientViewLookup(
        private val index: Int,
        private val fragment: GaldeRexMatchFragment
    ) : Function0<RadialGradientView?> {
        override fun invoke(): RadialGradientView? = when (index) {
            0 -> fragment.requireView().findViewById(R.id.backgroundGradient)
            1 -> fragment.requireView().findViewById(R.id.backgroundGradientGoal)
            else -> throw NullPointerException()
        }
    }
}
