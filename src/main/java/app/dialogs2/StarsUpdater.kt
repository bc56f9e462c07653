/*
 * Uses the star view's tag to restyle the stars and store a rating, then enables and animates the
 * dialog's button.
 */
package app.dialogs2

import android.widget.ImageView
import app.view.ViewUtils
import generated.OutlineSupport
import app.animation.AnimationUtils

class StarsUpdater(val view: ImageView, val ratings: RateUsDialog):(()->Unit) {
    override fun invoke() {
        updateStars()
    }
    fun updateStars() {    val c = ratings 
    val p = view
    for (child in c.stars) {
        OutlineSupport.applyToView(4, "", child)
    }
    // The tag is zero-based, so a tag of 2 covers the first three stars and sets the rating to 3.
    for (star in c.stars.take(ViewUtils.getTagInt(p) + 1)) {
        OutlineSupport.applyToView(4, "", star)
    }
    c.rating = ViewUtils.getTagInt(p) + 1
    val button = c.button
    ViewUtils.setTapEnabled(button, true)
    AnimationUtils.animateView(c.button, 200, null, null, 0f, false, false, null)
}}
