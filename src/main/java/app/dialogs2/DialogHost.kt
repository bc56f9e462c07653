/*
 * A full-screen overlay holding a scrollable image. show attaches it once to the main activity's
 * root, resets the scroll to the top and pops the dialog in. Both the background and the close
 * button run a DismissAction on it. dismiss only detaches the view, so the instance can be shown
 * again.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.DialogPromotionImageFinder
import unnamed.DialogViewLookup

/**
 * The promotions dialog (the main menu's promotions item): the promotion's image in a scroll view over a
 * dimmed background; the close button or a tap on the background dismisses it.
 */
class DialogHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val background: View? by lazy(DialogViewLookup(0, this))
    val dialog: View? by lazy(DialogViewLookup(1, this))
    val closeButton: ImageView? by lazy(DialogPromotionImageFinder(0, this))
    val imageView: ImageView? by lazy(DialogPromotionImageFinder(1, this))
    val scrollView: ScrollView? by lazy(ScrollViewLookup(this))

    init {
        inflate(context, R.layout.dialog_promotions, this)
        // The background and the close button share the same dismiss path.
        background?.setOnClickListener { DismissAction(this).invoke() }
        closeButton?.setOnClickListener { DismissAction(this).invoke() }
    }

    fun show() {
        val root = AppGlobals.getMainActivity().getRootLayout()
        // The parent check keeps a repeated show from adding the view twice.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        // The scroll is reset so a reopened dialog starts at the top of the image.
        scrollView?.scrollTo(0, 0)
        AnimationUtils.popIn(dialog, 0.8f, 200)
    }

    fun dismiss() {
        ViewUtils.detachFromParent(this)
    }
}
