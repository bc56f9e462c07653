/*
 * Collects three image views from the claim screen by name, pairing a decoded prefix with the
 * suffixes 1 to 3 and resolving each name to a resource id.
 */
package app.dialogs2

import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.dialogs.`DialogObjectivesRewards$rewardShadows$2$ParseException`
import kotlin.jvm.internal.Lambda

internal class ImageViewListProvider2(private val owner: ClaimScreenView) :
    Lambda<List<ImageView?>?>(0),
    Function0<List<ImageView?>?> {

    override operator fun invoke(): List<ImageView?>? {

        return try {
            val idNames = 0.until(3).map {
                StringHelper.decode("", 124) + (it+1)
            }

            val coverList = idNames.map {
                owner.findViewById<ImageView>(ResourceUtils.getResourceIdByName(it))
            }

            coverList

        } catch (e: `DialogObjectivesRewards$rewardShadows$2$ParseException`) {
            null
        }

    }
    }
