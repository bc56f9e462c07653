/*
 * Looks up three constraint layouts in the owner by name: a decoded prefix gets the suffixes 1 to
 * 3, each name is turned into a resource id, and the views come back in that order.
 */
package app.dialogs2

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import kotlin.jvm.internal.Lambda

internal class ConstraintLayoutsProvider(private val owner: CardRevealLayout) :
    Lambda<List<ConstraintLayout?>>(0),
    Function0<List<ConstraintLayout?>> {

    override operator fun invoke(): List<ConstraintLayout?> {
            val idNames = 0.until(3).map {
                StringHelper.decode("", 6) + (it+1)
            }

            val list = idNames.map {
                owner.findViewById<ConstraintLayout>(ResourceUtils.getResourceIdByName(it))
            }

            return list
        }
    }
