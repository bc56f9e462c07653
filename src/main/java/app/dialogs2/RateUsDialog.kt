/*
 * Wires five star views, a submit button and a close button at construction: stars go to
 * StarsUpdater, close and submit go to RateUsSubmitter as 0 and 1, and close removes the view from
 * whatever parent holds it.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import unnamed.RateUsSubmitter
import unnamed.RateUsViewLookup

/**
 * The rate-us dialog (StarsUpdater calls it RatingsView): five stars to tap, a submit button and a
 * close button. A tap on a star sets the rating to that star's number and enables the button.
 */
class RateUsDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * 0 until a star is tapped.
     */
    var rating = 0
    val background: View by lazy(RateUsViewLookup(0, this))
    val button: View by lazy(RateUsViewLookup(1, this))
    val closeButton: View by lazy(RateUsViewLookup(2, this))
    val dialog: View by lazy(RateUsViewLookup(3, this))
    /**
     * All five ids must exist in the layout, or the !! throws on first access.
     */
    val stars: List<ImageView> by lazy {
        listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { findViewById<ImageView>(it)!! }
    }

    init {
        inflate(context, R.layout.dialog_rate_us, this)
        for (star in stars) star.setOnClickListener { StarsUpdater(star, this).invoke() }
        closeButton.setOnClickListener { RateUsSubmitter(0, this).invoke() }
        button.setOnClickListener { RateUsSubmitter(1, this).invoke() }
        // Disabled from the start, so nothing can be submitted before a star is tapped.
        button.isEnabled = false
    }

    fun close() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
