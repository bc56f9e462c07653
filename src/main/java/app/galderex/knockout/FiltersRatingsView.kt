/*
 * A full-screen overlay with an exact mode (one knob) and a range mode (two knobs) over ratings
 * `MIN_RATING` to `MIN_RATING + STEPS - 1`. `show` loads the saved range from `AppState.prefs`,
 * picks the matching mode, attaches the overlay and posts the slider layout. That layout fills
 * `steps`, which knob dragging and placement depend on. `dismiss` writes `ratingRange` back to
 * prefs, detaches, and asks My Cards to refilter.
 */
package app.galderex.knockout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.dialogs.AppGlobals
import app.filters.AppState
import com.calsato.calsato21.R
import unnamed.FiltersRatingsViewLabelLookup
import unnamed.FiltersRatingsViewLookup
import unnamed.RangeSliderLayoutTask

/**
 * The rating filter of the card lists, over the screen: an exact rating (one knob) or a range (two
 * knobs) on a slider of [STEPS] ratings from [MIN_RATING]. Closing it sets the filter's rating range
 * (AppState.prefs) and shows My Cards through it again.
 */
class FiltersRatingsView(context: Context) : FrameLayout(context) {

    /**
     * Every lookup runs on first access, which comes after `init` has inflated the layout.
     */
    val closeButton: View by lazy(FiltersRatingsViewLookup(0, this))
    val exactBackground: View by lazy(FiltersRatingsViewLookup(1, this))
    val exactKnob: View by lazy(FiltersRatingsViewLookup(2, this))
    val rangeBackground: View by lazy(FiltersRatingsViewLookup(3, this))
    val rangeKnobLeft: View by lazy(FiltersRatingsViewLookup(4, this))
    val rangeKnobRight: View by lazy(FiltersRatingsViewLookup(5, this))
    val rangeSlider: View by lazy(FiltersRatingsViewLookup(6, this))

    val exactButton: TextView by lazy(FiltersRatingsViewLabelLookup(0, this))
    val exactRatingLabel: TextView by lazy(FiltersRatingsViewLabelLookup(1, this))
    val rangeButton: TextView by lazy(FiltersRatingsViewLabelLookup(2, this))
    val rangeRatingLabelLeft: TextView by lazy(FiltersRatingsViewLabelLookup(3, this))
    val rangeRatingLabelRight: TextView by lazy(FiltersRatingsViewLabelLookup(4, this))

    /** The knobs' margin at the slider's ends. */
    val defaultMargin: Int = 0

    /** The x of each rating's step on the slider, laid out by RangeSliderLayoutTask. */
    var steps: List<Int> = listOf()

    /** One rating (true) or a range of ratings. */
    var exactMode = false
        private set

    /**
     * The defaults span the whole slider, from 64 to 99.
     */
    var exactRating = MIN_RATING
        private set
    var rangeFrom = MIN_RATING
        private set
    var rangeTo = MIN_RATING + STEPS - 1
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.filters_ratings_view, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        closeButton.setOnClickListener { dismiss() }
        exactButton.setOnClickListener { RangeSliderLayoutTask(1, this).invoke() }
        rangeButton.setOnClickListener { RangeSliderLayoutTask(2, this).invoke() }
        // The left knob keeps `rangeTo` and the right keeps `rangeFrom`. Because `setRange` sorts
        // its ends, dragging one knob past the other swaps which end each one sets.
        dragKnob(exactKnob) { setExact(it) }
        dragKnob(rangeKnobLeft) { setRange(it, rangeTo) }
        dragKnob(rangeKnobRight) { setRange(rangeFrom, it) }
        updateLabels()
    }

    /** A knob follows the finger; the rating under it is the step nearest to the finger. */
    @SuppressLint("ClickableViewAccessibility")
    private fun dragKnob(knob: View, onRating: (Int) -> Unit) {
        knob.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
                // Both modes measure the finger's x from `rangeBackground`, including the exact
                // knob.
                val x = event.rawX - rangeBackground.x
                // Picks the step nearest the finger. With steps [0,10,20] and x 14, step 1 is
                // chosen, which is rating 65.
                val step = if (steps.isEmpty()) 0 else steps.indices.minByOrNull { Math.abs(steps[it] - x) }!!
                onRating(MIN_RATING + step)
            }
            // Returning true consumes every touch event on the knob.
            true
        }
    }

    fun setExact(rating: Int) {
        // Clamps to the slider's ratings, so 120 becomes 99.
        exactRating = rating.coerceIn(MIN_RATING, MIN_RATING + STEPS - 1)
        placeKnob(exactKnob, exactRating)
        updateLabels()
    }

    fun setRange(from: Int, to: Int) {
        // Puts the ends in order and clamps them, so setRange(90, 70) gives 70..90.
        rangeFrom = minOf(from, to).coerceIn(MIN_RATING, MIN_RATING + STEPS - 1)
        rangeTo = maxOf(from, to).coerceIn(MIN_RATING, MIN_RATING + STEPS - 1)
        placeKnob(rangeKnobLeft, rangeFrom)
        placeKnob(rangeKnobRight, rangeTo)
        updateLabels()
    }

    private fun placeKnob(knob: View, rating: Int) {
        // Leaves the knob where it is if the slider's steps are not laid out yet.
        steps.getOrNull(rating - MIN_RATING)?.let { knob.translationX = it.toFloat() }
    }

    private fun updateLabels() {
        exactRatingLabel.text = "$exactRating"
        rangeRatingLabelLeft.text = "$rangeFrom"
        rangeRatingLabelRight.text = "$rangeTo"
    }

    /** The ratings the filter passes. */
    val ratingRange: IntRange get() = if (exactMode) exactRating..exactRating else rangeFrom..rangeTo

    /** Shows the view over the activity's screen, with the filter's current ratings. */
    fun show() {
        if (parent != null) return
        val current = AppState.prefs.ratingRange
        // When no rating is saved, the view keeps the mode and values from its previous use.
        if (AppState.prefs.isRatingSet) {
            // A single-value range is shown in exact mode.
            if (current.first == current.last) {
                applyExactMode(this)
                setExact(current.first)
            } else {
                applyRangeMode(this)
                setRange(current.first, current.last)
            }
        }
        AppGlobals.getMainActivity().getRootLayout().addView(this)
        // Posting lays out the slider on a later pass of the main thread, after the view is
        // attached.
        post { RangeSliderLayoutTask(0, this).invoke() }
    }

    /** Sets the filter's rating range and closes. */
    fun dismiss() {
        // The guard keeps a closed view from writing prefs or refiltering again.
        if (parent == null) return
        // Prefs are written before the view is removed, so the My Cards refilter below sees the
        // new range. The refilter is skipped when that fragment is null.
        AppState.prefs.ratingRange = ratingRange
        (parent as ViewGroup).removeView(this)
        AppGlobals.getMyCardsFragment()?.refilter()
    }

    fun hide() = dismiss()

    companion object {
        // The slider has 36 steps from 64, so the ratings run from 64 to 99.
        const val MIN_RATING = 64
        const val STEPS = 36

        /** One knob: the filter passes one rating. */
        @JvmStatic
        fun applyExactMode(view: FiltersRatingsView) {
            view.exactMode = true
            for (v in listOf(view.exactBackground, view.exactKnob, view.exactRatingLabel)) v.visibility = View.VISIBLE
            for (v in listOf(view.rangeBackground, view.rangeSlider, view.rangeKnobLeft, view.rangeKnobRight,
                view.rangeRatingLabelLeft, view.rangeRatingLabelRight)) v.visibility = View.INVISIBLE
            view.exactButton.alpha = 1f
            view.rangeButton.alpha = 0.5f
        }

        /** Two knobs: the filter passes the ratings between them. */
        @JvmStatic
        fun applyRangeMode(view: FiltersRatingsView) {
            view.exactMode = false
            for (v in listOf(view.exactBackground, view.exactKnob, view.exactRatingLabel)) v.visibility = View.INVISIBLE
            for (v in listOf(view.rangeBackground, view.rangeSlider, view.rangeKnobLeft, view.rangeKnobRight,
                view.rangeRatingLabelLeft, view.rangeRatingLabelRight)) v.visibility = View.VISIBLE
            view.exactButton.alpha = 0.5f
            view.rangeButton.alpha = 1f
        }
    }
}
