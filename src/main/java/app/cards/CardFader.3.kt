package app.cards

import android.view.ViewGroup
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ScreenMetrics
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.helpers.`FormationsHelper$Exception`
import java.util.Objects

class CardFader {

    fun layoutCards(list: List<CardWithPosition>, s1: String, group: ViewGroup, number: Number) {
        // x/y pairs for the eleven cards of the formation
        val b: List<Float> = weightsFor(s1)

        val height = ScreenMetrics.height().toFloat() - number.toFloat()
        val width = height * 0.19f * 0.95f
        for (i in 0..10) {
            list[i].x = (b[i * 2] * ScreenMetrics.width().toFloat()) - (width / 2f)
            list[i].y = b[(i * 2) + 1] * height
        }
        AppGlobals.formationRenderer().renderLinks(list, s1, group)
        Objects.requireNonNull(AppGlobals.positionsHelper())
        AppGlobals.formations().namesByKey[s1]!!.forEachIndexed { i, s ->
            list[i].setPosition(s)
        }
    }

    fun refresh() {
        try {
            AppState.pendingUpdate = true
            AppState.locked = false
            AppGlobals.handler().update()
        } catch (e: `FormationsHelper$Exception`) {
        }
    }
}
