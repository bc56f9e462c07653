/*
 * Looks up eleven CardWithPosition views in the fragment's view, one per generated name, and
 * returns them as a list in the same order as the names.
 */
package app.auth.fragment

import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.CardWithPosition
import kotlin.jvm.internal.Lambda
import app.util.ListHelpers

class CardListLoader(private val fragment: SBCFragment) :
    Lambda<List<CardWithPosition>>(0), Function0<List<CardWithPosition>> {

    override fun invoke(): List<CardWithPosition> {
        // view names: decoded prefix followed by a 1-based index
        val nameList = Array(11) { index ->
            val check = StringHelper.nextCheckValue()
            val prefix = StringHelper.decode(
                if (check * 5 % check == 0) "`ewb" else StringHelper.decode("/\",}\$|z&l\$'|uks,{sf-y|)}``573gea`>>o", 57),
                3
            )
            // Index 0 gives the name ending in 1 and index 10 the name ending in 11.
            ListHelpers.appendSum(index, 1, StringBuilder().append(prefix))
        }

        // Each name is turned into a resource id when this runs, and the list keeps array order,
        // so element 0 is the card for the first name.
        return nameList.map { key -> fragment.getFragmentView().findViewById<CardWithPosition>(ResourceUtils.resId(key)) }
    }
}
