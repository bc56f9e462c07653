/*
 * Shows a full-screen draft summary panel that inflates its own layout and resolves each child
 * view lazily on first access. On creation it sizes itself to the screen minus the top and bottom
 * bars and sets a styled title. animateIn reveals the stats as a timed chain of delayed tasks
 * posted through FragmentNavigator. animateOut does the reverse: it fades the team screen's
 * toolbar and buttons back in while hiding this panel, then records in UiState that the summary
 * was closed.
 */
package app.galderex.knockout

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.ui.appState
import app.ui.packopener.StringHelper as StringCodec
import app.game.ui.myTeamFragment
import app.filters.ScreenMetrics
import app.game.ui.runtime.UiState
import app.base.FragmentNavigator
import app.base.OutlinedTextSpan as TextStyleSpan
import app.view.ViewUtils
import app.animation.AnimationUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.GaldeRexButton
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.customViews.RatingChemistryBar
import com.calsato.calsato21.customViews.TeamRatingStars
import kotlin.jvm.internal.Ref
import unnamed.DraftSummaryBarLookup
import unnamed.DraftSummaryRingLookup
import unnamed.DraftSummaryTextLookup
import unnamed.DraftSummaryViewFinder

/**
 * The JvmOverloads constructor makes the one-, two- and three-argument View constructors
 * available, so the panel can be built from code or from XML.
 */
class DraftSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * The double-bang makes first access throw if the finder returns null, for example when the
     * layout lacks the container.
     */
    val containerView: androidx.constraintlayout.widget.ConstraintLayout by lazy { ContainerLayoutFinder(this)()!! }
    /**
     * Every child lookup is lazy, so none may be read before the layout is inflated in init;
     * reading one earlier would search an empty view.
     */
    val backgroundView: View by lazy(DraftSummaryViewFinder(1, this))
    val backButton: View by lazy(DraftSummaryViewFinder(0, this))

    val draftTitle: TextView by lazy(DraftSummaryTextLookup(2, this))

    val rating: TextView by lazy(DraftSummaryTextLookup(11, this))
    val ratingWord: TextView by lazy(DraftSummaryTextLookup(12, this))
    val ratingStars: TeamRatingStars by lazy(RatingStarsProvider(this))

    val chemistry: TextView by lazy(DraftSummaryTextLookup(0, this))
    val chemistryProgressBar: ProgressBar by lazy(DraftSummaryBarLookup(0, this))
    val chemistryWord: TextView by lazy(DraftSummaryTextLookup(1, this))

    val total: TextView by lazy(DraftSummaryTextLookup(13, this))
    val totalWord: TextView by lazy(DraftSummaryTextLookup(14, this))
    val totalProgressRingBackgroundBottom: ImageView by lazy(DraftSummaryRingLookup(0, this))
    val totalProgressRingBackgroundTop: ImageView by lazy(DraftSummaryRingLookup(1, this))
    val totalProgressRing: ProgressRing by lazy(TotalProgressRingProvider(this))

    val percent: TextView by lazy(DraftSummaryTextLookup(9, this))
    val percentWord: TextView by lazy(DraftSummaryTextLookup(10, this))
    val percentSeparator: View by lazy(DraftSummaryViewFinder(2, this))

    val leagues: TextView by lazy(DraftSummaryTextLookup(5, this))
    val leaguesWord: TextView by lazy(DraftSummaryTextLookup(6, this))
    val leaguesProgressBar: ProgressBar by lazy(DraftSummaryBarLookup(1, this))

    val nations: TextView by lazy(DraftSummaryTextLookup(7, this))
    val nationsWord: TextView by lazy(DraftSummaryTextLookup(8, this))
    val nationsProgressBar: ProgressBar by lazy(DraftSummaryBarLookup(2, this))

    val hybrid: TextView by lazy(DraftSummaryTextLookup(3, this))
    val hybridWord: TextView by lazy(DraftSummaryTextLookup(4, this))

    val galdeRexButton: GaldeRexButton by lazy(GaldeRexButtonProvider(this))

    val hybridLeaguesToNations : Map<Int, List<Int>> = mapOf(
        1 to listOf(),
        2 to listOf(),
        3 to listOf(),
        4 to listOf(),
        5 to listOf(),
        6 to listOf(),
        7 to listOf(),
        8 to listOf(),
        9 to listOf(),
        10 to listOf(),
        11 to listOf()
    )

    val hybridChemistryToReduce : Map<Int, Int> = mapOf(
        100 to 100,
        99 to 85,
        98 to 75,
        97 to 60,
        96 to 40,
        95 to 15
    )

    var leftInset = 0
    var topInset = 0
    var rightInset = 0
    var bottomInset = 0

    var rowSpacing = 0

    var scaleFactor = 0f

    init {
        // Inflation has to come before the backButton and draftTitle reads below, because they are
        // the first accesses to their lazy lookups.
        LayoutInflater.from(context).inflate(R.layout.draft_summary, this)

        val screenMetrics = ScreenMetrics.instance

        // The height leaves out both bars, so the panel covers only the area between them.
        layoutParams = LayoutParams(screenMetrics.screenWidth(), screenMetrics.screenHeight() - screenMetrics.topBarHeight() - screenMetrics.bottomBarHeight())
        // Shifting up by the metrics' vertical offset lines the panel's top up with the content
        // area, not with the parent's origin.
        y = -screenMetrics.offsetY().toFloat()

        ViewUtils.setOnTapListener(backButton, action = SummaryRefreshAction(this))

        ViewUtils.setLabel(this, StringCodec.decode("", 637))
        val title = StringCodec.decode("", 7)
        val styledTitle = SpannableString(title)
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and the span covers the whole title from
        // index 0 to its length.
        styledTitle.setSpan(TextStyleSpan(-1, 1.5f), 0, title.length, 33)
        draftTitle.text = styledTitle
    }

    /**
     * Fades the team screen controls back in over 300 ms while this panel fades out over 200 ms,
     * so the two overlap.
     */
    fun animateOut(){
        val team = myTeamFragment()
        val toolbar: Toolbar = appState().toolbar
        AnimationUtils.fadeIn(toolbar, duration = 300)
        val ratingChemistryBar: RatingChemistryBar = team.ratingChemistryBar
        AnimationUtils.fadeIn(ratingChemistryBar, duration = 300)
        val myDraftButton: View = team.myDraftButton
        AnimationUtils.fadeIn(myDraftButton, duration = 300)
        AnimationUtils.fadeIn(team.infoButton, duration = 300)
        // The play button fades in with sound only when the team screen is not muted.
        AnimationUtils.fadeIn(team.playButton, duration = 300, withSound = !team.isMuted)

        // The summaryClosed flag is set and the view is hidden only in the end callback, which
        // means both happen after the 200 ms fade finishes.
        AnimationUtils.fadeOut(this, duration = 200, animateAlpha = false) {
            UiState.summaryClosed = true
            ViewUtils.setGone(this, true)
        }
    }

    fun animateIn(){
        val gap = 50
        val longDuration = 1000
        // The IntRef is one mutable counter shared by both CounterAnimation tasks, so each sees
        // the value the other left.
        val shownCount = Ref.IntRef()
        shownCount.element = 0

        AnimationUtils.fadeIn(backgroundView, duration = 300)
        AnimationUtils.fadeIn(draftTitle, duration = 300)

        // Each step starts after the previous one's duration plus a short gap
        var delay = 0L
        // Traced through the steps, the tasks start at 350, 900, 1950, 2500, 3050, 3600 and 4650
        // ms after the call.
        delay += gap + 300
        FragmentNavigator.postDelayed(delay, CounterAnimation(0, 500, this, shownCount))
        delay += gap + 500
        // Steps 0 and 3 run for longDuration, so the step after each of them waits 1050 ms, not
        // 550.
        FragmentNavigator.postDelayed(delay, StartAnimationsTask(0, longDuration, this))
        delay += longDuration + gap
        FragmentNavigator.postDelayed(delay, CounterAnimation(1, 500, this, shownCount))
        delay += gap + 500
        FragmentNavigator.postDelayed(delay, StartAnimationsTask(1, 500, this))
        delay += gap + 500
        FragmentNavigator.postDelayed(delay, StartAnimationsTask(2, 500, this))
        delay += gap + 500
        FragmentNavigator.postDelayed(delay, StartAnimationsTask(3, longDuration, this))
        delay += longDuration + gap
        // This last step at 4650 ms brings in the back button and the GaldeRex button together,
        // each with its own DelayedBounce when its fade ends.
        FragmentNavigator.postDelayed(delay) {
            AnimationUtils.fadeIn(backButton, duration = 500, onEnd = DelayedBounce(0, this))
            AnimationUtils.fadeIn(galdeRexButton, duration = 500, onEnd = DelayedBounce(1, this))
        }
    }
}
