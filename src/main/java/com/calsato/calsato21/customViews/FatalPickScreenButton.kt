/*
 * A pick button whose stat comes from its integer tag and whose label shows that stat's verb. init
 * inflates the layout, and the lazy child views, each asserted non-null, are found on first access
 * after that. The pick screen reads darkOverlay and winnerImage to mark a duel's outcome, and
 * calls refresh to set wordLabel.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filters.FatalStat
import app.view.ViewUtils
import com.calsato.calsato21.R

/**
 * One pick button of the Fatal pick screen: attack, control or defense, by its tag (the stat's raw
 * value). Its background is a transition drawable (reset for each duel), the blink frame blinks while
 * the user may pick, the dark overlay and the winner image show the duel's outcome.
 */
class FatalPickScreenButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val backgroundView: ImageView by lazy { findViewById<ImageView>(R.id.buttonBackground)!! }
    val blink: ImageView by lazy { findViewById<ImageView>(R.id.blink)!! }
    val darkOverlay: View by lazy { findViewById<View>(R.id.darkOverlay)!! }
    val winnerImage: ImageView by lazy { findViewById<ImageView>(R.id.winnerImage)!! }
    val wordLabel: TextView by lazy { findViewById<TextView>(R.id.wordLabel)!! }

    /** The stat this button picks, read from its tag. */
    val type: FatalStat get() = FatalStat.fromRaw(ViewUtils.getTagInt(this))

    init {
        inflate(context, R.layout.fatal_pick_screen_button, this)
    }

    /** Shows the button's stat. */
    fun refresh() {
        // type re-reads the tag on every access, so a tag changed later shows only after another
        // refresh.
        wordLabel.text = type.verb
    }
}
