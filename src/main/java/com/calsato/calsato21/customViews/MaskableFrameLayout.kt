/*
 * Clips a frame's children to a mask shape by painting a bitmap of the mask drawable over them
 * with DST_IN after they draw. The drawable comes from the `mask` attribute or from setMask.
 * getMaskBitmap renders it at the frame's current size, and setMaskBitmap stores the result,
 * switches the layer type and redraws. Because the bitmap needs a real size, init hands the frame
 * and its observer to a global layout listener. release drops both the bitmap and the drawable.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import app.galderex.knockout.MaskableLayoutListener
import com.calsato.calsato21.R

/**
 * A frame whose children show only where its mask drawable (attribute `mask`) is opaque. The mask
 * bitmap is built once the frame is laid out (MaskableLayoutListener); without a mask the children
 * draw as usual.
 */
class MaskableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Kept after the bitmap is built, so the mask can be rendered again when the frame gets a
     * size.
     */
    var drawableMask: Drawable? = null
    private var mask: Bitmap? = null
    /**
     * DST_IN keeps the children's pixels only where the mask is opaque and scales their alpha by
     * the mask's alpha, so a transparent mask pixel hides the children there.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    init {
        if (attrs != null) {
            // The typed array is recycled right after the read, as TypedArray requires.
            val array = context.obtainStyledAttributes(attrs, R.styleable.MaskableFrameLayout)
            drawableMask = array.getDrawable(R.styleable.MaskableFrameLayout_mask)
            array.recycle()
        }
        // The frame's size is unknown at construction, so building the bitmap is left to a
        // layout-time listener.
        viewTreeObserver.addOnGlobalLayoutListener(MaskableLayoutListener(this, viewTreeObserver))
    }

    fun log(message: String) {
        Log.d("MaskableFrameLayout", message)
    }

    /** The mask drawn at the frame's size; null without a mask or before layout. */
    fun getMaskBitmap(drawable: Drawable?): Bitmap? {
        // A frame that is not laid out has width 0, so calling this before layout yields null
        // rather than a zero-sized bitmap, which createBitmap would reject.
        if (drawable == null || width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        // The drawable is stretched over the whole frame, so for a 300x200 frame the bitmap is
        // 300x200 ARGB_8888.
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    fun setMaskBitmap(bitmap: Bitmap?) {
        mask = bitmap
        // An offscreen hardware layer confines DST_IN to the frame's own pixels, so content behind
        // the frame is left alone; with no mask, the frame drops the layer.
        setLayerType(if (bitmap != null) LAYER_TYPE_HARDWARE else LAYER_TYPE_NONE, null)
        invalidate()
    }

    /** Masks the frame with the drawable [drawableRes], built at the frame's current size. */
    fun setMask(drawableRes: Int) {
        // The bitmap is built at the current size at once, so a call made before layout stores the
        // drawable but clears the mask bitmap.
        drawableMask = context.getDrawable(drawableRes)
        setMaskBitmap(getMaskBitmap(drawableMask))
    }

    fun release() {
        // Recycling frees the bitmap's pixels, and clearing the field stops dispatchDraw from
        // drawing the recycled bitmap.
        mask?.recycle()
        mask = null
        drawableMask = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children draw first and the mask is composited over them afterwards; reversing the
        // order would mask nothing.
        super.dispatchDraw(canvas)
        mask?.let { canvas.drawBitmap(it, 0f, 0f, maskPaint) }
    }
}
