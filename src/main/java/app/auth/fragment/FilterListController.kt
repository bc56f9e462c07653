package app.auth.fragment

import android.view.View
import android.widget.TextView
import app.filters.AppState
import app.filters2.SbcListAdapter
import app.animation.AnimationUtils
import app.profile.data.Progress
import com.calsato.calsato21.R
import java.util.Comparator
import kotlin.jvm.functions.Function0

class BooleanComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Comparing o2 to o1 reverses the order, so active entries sort first; elements that are
        // not Progress throw ClassCastException.
        return (o2 as Progress).active
            .compareTo((o1 as Progress).active)
    }
}

class FilterViewsProvider(val controller: FilterListController) :
    Function0<List<TextView>> {
    override fun invoke(): List<TextView> {
        // Each id must resolve to a TextView, or the cast throws.
        return listOf(
            R.id.filterNew,
            R.id.expiring,
            R.id.premium,
            R.id.completed
        ).map { controller.rootView.findViewById<View>(it) as TextView }
    }
}

object AdapterFactory : Function0<SbcListAdapter> {
    override fun invoke(): SbcListAdapter {
        return SbcListAdapter(null, 1)
    }
}

object AdViewHider : Function0<Unit> {
    override fun invoke() {
        run {
            val bannerAd = AppState.getBannerAd()
            AnimationUtils.setEnabledState(bannerAd)
        }
    }
}

class DefaultedIndexComparator<T>(val default: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1_index = (o1 as Progress).level
        // A level of -1 takes the default: with default 5, levels -1 and 3 compare as 5 and 3.
        val o1_level = if ((o1_index == -1)) default else o1_index
        val o2_index = (o2 as Progress).level
        val o2_level = if ((o2_index == -1)) default else o2_index
        return compareValues(o1_level, o2_level)
    }
}
