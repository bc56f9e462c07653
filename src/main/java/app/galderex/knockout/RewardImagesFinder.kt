/*
 * Zero-argument function that returns the two reward ImageViews of a PotdScreen, looked up by
 * fixed ids.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`PotdScreen$rewardImages$2$ParseException`
import kotlin.jvm.internal.Lambda

class RewardImagesFinder(private val view : PotdScreen) : Lambda<List<ImageView>?>(0), Function0<List<ImageView>?> {
    override operator fun invoke() : List<ImageView>? {
        var imagesList : List<ImageView>? = null
        try {
            // The order is fixed: element 0 is rewardImage1 and element 1 is rewardImage2.
            val arr = arrayOf(R.id.rewardImage1, R.id.rewardImage2)
            imagesList = arr.asList().map<Int, ImageView> {
                view.findViewById<ImageView>(it)
            }
        }
        catch (e : `PotdScreen$rewardImages$2$ParseException`) {
        }
        // imagesList is assigned only after map completes, so a caught throw yields null rather
        // than a partial list.
        return imagesList
    }

}
