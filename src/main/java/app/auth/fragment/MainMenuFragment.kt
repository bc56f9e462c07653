package app.auth.fragment

import android.view.View
import app.ui.packopener.StringHelper
import app.base.Purchasable
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.SBCBadge

class MainMenuFragment {




    val rootView: View
        get() = TODO()

    // Looks up the three numbered badge views by their resource names
    inner class BadgeViewsLoader : Function0<List<SBCBadge>> {
        override fun invoke(): List<SBCBadge> {
            val ids: List<String> =
                listOf(StringHelper.xorDecode(4, "") + 1, StringHelper.xorDecode(4, "") + 2, StringHelper.xorDecode(4, "") + 3)
            return ids.map { key: String ->
                rootView.findViewById<SBCBadge>(ResourceUtils.getResourceIdByName(
                    key))
            }
        }
    }

    class RatingComparator<T> : Comparator<T> {


        override fun compare(str1: T, str2: T): Int {

            return kotlin.comparisons.compareValues(
                (str2 as Purchasable).price,
                (str1 as Purchasable).price
            )
        }
    }
}
