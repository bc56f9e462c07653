/*
 * Builds, on each call, a list of eleven card views found in the fragment's root view by resource
 * name. The kind value picks one of two name prefixes. Each prefix gets the suffixes 1 through 11,
 * and the list keeps slot order, with null wherever no view matches.
 */
package app.fatal.actions

import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * For kinds 0 and 1, target must be a Match; any other kind throws NullPointerException before
 * target is cast.
 */
class CardListLookup(private val kind: Int, private val target: Any) : Function0<List<CardWithPosition?>> {
    override fun invoke(): List<CardWithPosition?> {
        return when (kind) {
            0 -> {
                // Eleven numbered view names (prefix + 1..11), resolved to ids by name
                val names = Array(11) {
                    // For it = 0 the name is the decoded prefix followed by 1, and for it = 10 it
                    // is followed by 11.
                    StringBuilder().append(StringHelper.decodeWithKey(218, "9:.9\u0012:&5")).append(it + 1).toString()
                }
                (0 until 11).map {
                    (target as Match).rootView().findViewById(
                        ResourceUtils.getResourceIdByName(names[it])
                    ) as CardWithPosition?
                }
            }
            1 -> {
                // Eleven numbered view names (prefix + 1..11), resolved to ids by name
                val names = Array(11) {
                    // Works the same way as kind 0; only the way the prefix string is produced
                    // differs.
                    StringBuilder().append(StringHelper.xorTransform("wtdsJp}sh", -76)).append(it + 1).toString()
                }
                (0 until 11).map {
                    (target as Match).rootView().findViewById(
                        ResourceUtils.getResourceIdByName(names[it])
                    ) as CardWithPosition?
                }
            }
            else -> throw NullPointerException()
        }
    }
}
