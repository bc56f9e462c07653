/*
 * Draws a round-capped line between the centres of two card views, converted into this view's own
 * coordinates. The line is redrawn on each `onDraw`, so it follows the cards' current positions.
 * `isFatalFor` tells whether a card is one of the two ends, and `applyFatalColor` recolours the
 * line.
 */
package app.galderex.knockout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calsato.calsato21.customViews.CardWithPosition

/**
 * The chemistry link drawn between two squad cards (LinkRenderer adds one per linked pair to the
 * links area). In Fatal mode the links of a revealed card are recoloured with applyFatalColor.
 */
class FatalHighlightable(
    context: Context,
    val cardA: CardWithPosition?,
    val cardB: CardWithPosition?,
    val fatalColor: Int,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * This constructor has no cards and uses white, so the view draws nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, null, null, Color.WHITE, attrs)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = fatalColor
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Compares by identity, not equality, so only these exact view instances match.
     */
    fun isFatalFor(card: CardWithPosition): Boolean = card === cardA || card === cardB

    fun applyFatalColor(color: Int) {
        paint.color = color
        // Invalidates so the new colour shows on the next draw.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn unless both cards are set.
        val a = cardA ?: return
        val b = cardB ?: return
        // Subtracting this view's window position turns window coordinates into local ones. For
        // example, with the view at (0,100) and card A at (50,300), 100 wide and 140 tall, the
        // line starts at (100,270).
        val origin = IntArray(2).also { getLocationInWindow(it) }
        val pa = IntArray(2).also { a.getLocationInWindow(it) }
        val pb = IntArray(2).also { b.getLocationInWindow(it) }
        // The stroke is 4% of card A's width, so a card 100 pixels wide gives a 4-pixel line.
        paint.strokeWidth = a.width * 0.04f
        canvas.drawLine(
            pa[0] - origin[0] + a.width / 2f, pa[1] - origin[1] + a.height / 2f,
            pb[0] - origin[0] + b.width / 2f, pb[1] - origin[1] + b.height / 2f, paint
        )
    }
}
