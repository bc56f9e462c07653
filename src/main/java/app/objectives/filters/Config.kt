package app.objectives.filters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ViewUtils
import w5.h
import w5.m.a.a
import w5.m.b.f

internal class Config(private val host: ObjectiveFilterHost) : f(0), a<h> {
    override fun a(): h {
        adjustTopMargin()
        return h.a
    }

    fun adjustTopMargin() {
        val group = host.getFilterContainer()
        val filterContainer = host.getFilterContainer()
        // The cast throws unless the container sits inside a ConstraintLayout.
        val params = filterContainer.layoutParams as ConstraintLayout.LayoutParams
        // place the filters at the container's position, shifted up by 20.5% of its height
        params.topMargin =
            (ViewUtils.screenY(host.containerLazy.value as View) - (host.containerLazy
                .value as View).height * 0.205f).toInt()
        // Reassigning layoutParams is what makes the new margin take effect.
        group.layoutParams = params
    }
}
