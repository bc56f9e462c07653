/*
 * Draws its text twice: first as an outline stroke in outlineColor and strokeWidth, then filled in
 * the paint's own color on top. getSize copies the paint's font metrics and reports the measured
 * width of the start..end range.
 */
package app.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

class OutlinedTextSpan(
    private val outlineColor: Int,
    private val strokeWidth: Float
) : ReplacementSpan() {
    private val textBounds = Rect()

    override fun draw(
        canvas: Canvas,    text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originColor = paint.color

        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        paint.setColor(outlineColor)
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        // textBounds covers the whole text, not just start..end. For text above the baseline,
        // exactCenterY is negative, so subtracting it times 1.4 moves both draws down.
        canvas.drawText(text, start, end, x, y - textBounds.exactCenterY() * 1.4f, paint)
        paint.setColor(originColor)
        // The fill color and FILL style are restored before the second draw, so the fill lands
        // over the stroke.
        paint.style = Paint.Style.FILL
        canvas.drawText(text, start, end, x, y - textBounds.exactCenterY() * 1.4f, paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null && paint.fontMetricsInt != null) {
            fm.bottom = paint.fontMetricsInt.bottom;
            fm.top = paint.fontMetricsInt.top;
            fm.descent = paint.fontMetricsInt.descent;
            fm.leading = paint.fontMetricsInt.leading;
        }
        return paint.measureText(text.toString().substring(start until end)).toInt()
    }
}
