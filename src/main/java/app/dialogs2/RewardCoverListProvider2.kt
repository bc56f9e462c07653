/*
 * Finds three reward cover views in the claim screen by name: a prefix from the shifted decoder
 * gets the suffixes 1 to 3, each name becomes a resource id, and the views return in that order.
 */
package app.dialogs2

import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.RewardCover
import kotlin.jvm.internal.Lambda

internal class RewardCoverListProvider2(private val owner: ClaimScreenView) :
    Lambda<List<RewardCover?>>(0),
    Function0<List<RewardCover?>> {

    override operator fun invoke(): List<RewardCover?> {

            val idNames = 0.until(3).map {
                StringHelper.decodeShifted(6, "") + (it+1)
            }


            val coverList = idNames.map {
                owner.findViewById<RewardCover>(ResourceUtils.getResourceIdByName(it))
            }

            return coverList

        }
    }
