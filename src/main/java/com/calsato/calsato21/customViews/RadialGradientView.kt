/*
 * Fills the whole view with a radial gradient centred in the middle, going from centerColor to
 * edgeColor. A new shader is built on every draw from the current size and colours.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** The match screen's background: a radial gradient from its centre colour to its edge colour. */
class RadialGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var centerColor = Color.parseColor("#1E6B3A")
    var edgeColor = Color.parseColor("#0B2A1A")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // RadialGradient rejects a radius that is not positive, so a view that has not been laid
        // out draws nothing.
        if (width == 0 || height == 0) return
        // The radius is half the longer side: a 400x800 view gets a radius of 400, which reaches
        // the top and bottom edges, and CLAMP fills the corners beyond it with edgeColor.
        paint.shader = RadialGradient(
            width / 2f, height / 2f, maxOf(width, height) / 2f,
            centerColor, edgeColor, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
