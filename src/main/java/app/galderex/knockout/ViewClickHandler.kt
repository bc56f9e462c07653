package app.galderex.knockout

import android.view.View

/**
 * On any click, starts the owning PotdScreen's animation; which view was clicked is ignored.
 */
internal class ViewClickHandler(private val owner: PotdScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.animate()
    }
}
