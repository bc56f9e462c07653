package app.galderex.match

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.animation.animateField
import app.animation.fadeOutView
import app.animation.playIntro
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.dialogs2.GaldeRexChooseHighestView
import app.draft.lineup.MatchEvent
import app.filters.Alignment
import app.filters2.MatchListAdapter
import app.galderex.knockout.TimelineEventView
import app.player.model2.PlayerCard
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton
import com.calsato.calsato21.customViews.RadialGradientView
import kotlin.random.Random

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

    // ---- the screen's other views, under the names its actions use ----

    val minuteLabel by lazy { TextViewFinder(6, this).invoke() }
    val scoreLeftLabel by lazy { TextViewFinder(9, this).invoke() }
    val scoreRightLabel by lazy { TextViewFinder(10, this).invoke() }
    val eventTitle by lazy { TextViewFinder(4, this).invoke() }
    val eventDescription by lazy { TextViewFinder(3, this).invoke() }
    val primaryCardName by lazy { TextViewFinder(7, this).invoke() }
    val stageNameLabel by lazy { TextViewFinder(13, this).invoke() }
    val timelineArea by lazy { ConstraintLayoutFinder(3, this).invoke() }

    /** The normal background gradient and the goal one (a goal fades one into the other). */
    val leftGradient: View? get() = backgroundGradient
    val rightGradient: View? get() = backgroundGradientGoal

    /** The action button (enabled again once an event card is read). */
    val titleView2 by lazy { TextViewFinder(0, this).invoke() }

    /** The continue button under the event list. */
    val labelView by lazy { TextViewFinder(2, this).invoke() }
    val continueButton: TextView? get() = labelView

    /** The subs button, its text the number of subs left. */
    val resultText: TextView by lazy { TextViewFinder(14, this).invoke()!! }
    val subsLabel by lazy { requireView().findViewById<TextView>(R.id.subsLabel) }
    val gradientView by lazy { GradientViewFinder(1, this).invoke() }
    val subButtons: List<GaldeRexMatchSubButton> by lazy { SubButtonsFinder(this).invoke().filterNotNull() }

    val flagImage: ImageView? get() = pauseButton
    val loadingAnimation by lazy { LottieViewFinder(1, this).invoke() }
    @JvmField
    val matchImage = lazy { this.field }
    val cardViews: List<View?> get() = listOf(primaryCardArea, secondaryCardArea)

    /** The list of the match's events, shown when it ends. */
    val listView by lazy { requireView().findViewById<ListView>(R.id.listView) }
    val controller: MatchListAdapter by lazy { ListAdapterFactory()!! }

    // ---- the match ----

    /** The match's events so far (goals and subs), in order. */
    val events = mutableListOf<MatchEvent>()

    /** The minute reached and the minute the match runs to (90, then 120 in extra time). */
    var minute = 0
    var count = 90

    /** An event (mini-game, goal) is on screen: the timer waits. */
    var animating = false
    @JvmField
    var started = false
    @JvmField
    var paused = false
    @JvmField
    var matchOver = false
    @JvmField
    var subsShowing = false
    @JvmField
    var isLoading = false
    @JvmField
    var isDestroyed = false
    @JvmField
    var isFinished = false

    /** The chance whose mini-game is on screen, until its result is in. */
    @JvmField
    var pendingEvent: MatchEvent? = null

    var scoreLeft = 0
    var scoreRight = 0

    /** Subs: the players on the bench, the subs left, whether one was made. */
    var subsLeft = 3
    var subMade = false
    val subOptions: List<PlayerCard>
        get() = AppGlobals.galdeRex.clubData.bench
    val subCount: Int
        get() = subsLeft

    /** The minutes of the chances still to come, with the side that has the ball. */
    private val chances = sortedMapOf<Int, Alignment>()

    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { advance() }

    /** The screen's view, made once: the lookups above keep the views they found. */
    private var contentView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppGlobals.galdeRexMatchFragment = this
        val view = contentView ?: inflater.inflate(R.layout.fragment_draft_cup_match, container, false)
        contentView = view
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listView?.adapter = controller
        isDestroyed = false
        ViewClickHandler(this).let { onStart -> this.field?.setOnClickListener { onStart(it) } }
        labelView?.setOnClickListener { if (matchOver) FragmentNavigator.goBack() }
        loadMatch()
        playIntro()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(tick)
        isDestroyed = true
        super.onDestroyView()
    }

    fun getRootView(): View = requireView()

    fun getAnimationView() = loadingAnimation

    /** Sets the match up: score, clock, subs and the chances each side gets, by the squads' ratings. */
    fun loadMatch() {
        isLoading = true
        started = false
        animating = false
        events.clear()
        timelineArea?.removeAllViews()
        leftGradient?.alpha = 1f
        rightGradient?.alpha = 0f
        listView?.alpha = 0f
        chances.clear()
        minute = 0
        count = 90
        scoreLeft = 0
        scoreRight = 0
        subsLeft = 3
        subMade = false
        matchOver = false
        isFinished = false
        pendingEvent = null
        val team = AppGlobals.galdeRex.team
        planChances(1, 90, team.strength(team.players), team.strength(team.opponentPlayers))
        minuteLabel?.text = "0'"
        updateScore()
        resultText.text = subCount.toString()
        stageNameLabel?.text = AppGlobals.galdeRex.stageName(AppGlobals.galdeRex.roundIndex())
        isLoading = false
    }

    /** Each side gets 2 to 4 chances, one more for the stronger squad, at random minutes of the period. */
    private fun planChances(from: Int, to: Int, ratingLeft: Float, ratingRight: Float) {
        val left = Random.nextInt(2, 4) + if (ratingLeft > ratingRight) 1 else 0
        val right = Random.nextInt(2, 4) + if (ratingRight > ratingLeft) 1 else 0
        val minutes = (from until to).shuffled().take(left + right)
        minutes.forEachIndexed { i, m -> chances[m] = if (i < left) Alignment.left else Alignment.right }
    }

    /** Kick-off: the timer starts (playIntro, the name the screen's tap calls). */
    fun kickOff() {
        if (started) return
        started = true
        events.add(MatchEvent(MatchEvent.Type.matchStarts, Alignment.none, 0))
        startTimer()
    }

    fun startTimer() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, TICK)
    }

    fun resumeMatch() {
        animating = false
        pendingEvent = null
        startTimer()
    }

    /** One minute passes: the clock and the timeline move on, a chance due now starts its mini-game. */
    fun advance() {
        if (paused || matchOver || animating || isDestroyed) return
        minute++
        minuteLabel?.text = "$minute'"
        timelineProgress?.scaleX = minute.toFloat() / count
        val side = chances.remove(minute)
        if (side != null) {
            startChance(MatchEvent(MatchEvent.Type.chance, side, minute))
            return
        }
        if (minute >= count) {
            endOfTime()
            return
        }
        startTimer()
    }

    /** The chance's mini-game: pick the card with the higher stat; its result comes back through showEvent or hides. */
    fun startChance(event: MatchEvent) {
        animating = true
        pendingEvent = event
        val game = GaldeRexChooseHighestView(requireContext(), null)
        game.event = event
        game.setupPlayers()
        game.bindCards()
        game.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Taken away without a goal: the match goes on
            override fun onViewDetachedFromWindow(v: View) {
                if (pendingEvent === event) resumeMatch()
            }
        })
        AppGlobals.mainActivity().overlay().visibility = View.VISIBLE
        AppGlobals.mainActivity().getRootLayout().addView(game)
        game.showCards()
    }

    /** A goal: the score and the event card, then the match goes on. */
    fun showEvent(event: MatchEvent) {
        if (pendingEvent === event) pendingEvent = null
        animating = true
        if (event.side == Alignment.left) scoreLeft++ else scoreRight++
        updateScore()
        eventTitle?.text = event.shotType?.name
        eventDescription?.text = event.assister?.name
        primaryCard?.set(event.scorer())
        primaryCardName?.text = event.scorer().name
        animateField(event)
        AnimateGoalAction(this)()
        ShowGoalLottieAction(this)()
        FragmentNavigator.postDelayed(1500) {
            animating = false
            HideViewsAction(this)()
        }
    }

    /** Adds the event to the match's list and its mark to the timeline (animateField, the name the sub's task calls). */
    fun addEvent(event: MatchEvent) {
        events.add(event)
        timelineArea?.let { area ->
            val mark = TimelineEventView(requireContext())
            mark.translationX = area.width * event.minute.toFloat() / count
            area.addView(mark)
        }
    }

    /** The sub buttons fade out; the match goes on unless something else holds it. */
    fun hideSubs() {
        subsShowing = false
        gradientView.fadeOutView(200)
        subButtons.forEach { it.fadeOutView(200) }
    }

    /** The position of the lineup's marked (injured) player, whom a sub button's out label may name; null when none is. */
    fun getSelectedName(): String? {
        val squad = AppGlobals.galdeRex.clubData
        return squad.lineup.firstOrNull { it.id in squad.markedIds }?.position
    }

    /** The subs button shows the subs left. */
    fun refreshSubs() {
        resultText.text = subCount.toString()
    }

    private fun updateScore() {
        scoreLeftLabel?.text = scoreLeft.toString()
        scoreRightLabel?.text = scoreRight.toString()
    }

    /** Full time: a level tie that must have a winner goes to extra time, else the result is in. */
    private fun endOfTime() {
        if (count == 90 && !AppGlobals.galdeRex.allowsDraws() && AppGlobals.galdeRex.isLevel(scoreLeft, scoreRight)) {
            val team = AppGlobals.galdeRex.team
            planChances(91, 120, team.strength(team.players), team.strength(team.opponentPlayers))
            animating = true
            FragmentNavigator.postDelayed(1000) { ExtraTimeSetup(this)() }
            return
        }
        finishMatch()
    }

    /** The result goes to the cup (tables, bracket), and the event list is shown. */
    fun finishMatch() {
        matchOver = true
        isFinished = true
        if (!AppGlobals.galdeRex.allowsDraws() && AppGlobals.galdeRex.isLevel(scoreLeft, scoreRight)) {
            // still level after extra time: the tie is settled as a shoot-out, the user's side by a coin toss
            if (Random.nextBoolean()) scoreLeft++ else scoreRight++
            updateScore()
        }
        AppGlobals.galdeRex.recordResult(scoreLeft, scoreRight)
        // the match counts toward the cup objectives (the lineup's conditions, the cup's stage)
        AppGlobals.objectiveRepository?.rewardCompleted(app.cards.objectives.Objective.Match.GALDEREX)
        AppGlobals.objectiveRepository?.rewardCompleted(app.cards.objectives.Objective.Match.SBC)
        ContinueButtonAction(this)()
        controller.notifyDataSetChanged()
    }

    companion object {
        /** Milliseconds a match minute lasts on screen. */
        const val TICK = 100L

        const val SCREEN_NAME = "GaldeRexMatchFragment"
    }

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
