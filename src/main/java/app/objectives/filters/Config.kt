/*
 * Repositions the host's filter container on invoke, deriving its top margin from the lazily
 * created container view's screen position.
 */
package app.objectives.filters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ViewUtils
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Config(private val host: ObjectiveFilterHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        adjustTopMargin()
        return Unit
    }

    fun adjustTopMargin() {
        val group = host.getFilterContainer()
        val filterContainer = host.getFilterContainer()
        val params = filterContainer.layoutParams as ConstraintLayout.LayoutParams
        // place the filters at the container's position, shifted up by 20.5% of its height
        params.topMargin =
            (ViewUtils.screenY(host.containerLazy.value as View) - (host.containerLazy
                .value as View).height * 0.205f).toInt()
        // Example: screenY 1000 and height 400 give 1000 - 82 = 918; assigning the params back
        // makes the view apply the new margin.
        group.layoutParams = params
    }
}
