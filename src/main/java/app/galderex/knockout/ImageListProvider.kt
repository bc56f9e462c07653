/*
 * Zero-argument function that returns ten ImageViews from a FatalTopBar. It builds a resource name
 * for each index, resolves the name to an id through ResourceUtils, and looks the view up on the
 * bar.
 */
package app.galderex.knockout

import android.widget.ImageView
import app.view.ResourceUtils
import app.ui.packopener.StringHelper
import com.calsato.calsato21.customViews.FatalTopBar
import kotlin.jvm.internal.Lambda

class ImageListProvider(private val bar : FatalTopBar) : Lambda<List<ImageView>>(0), Function0<List<ImageView>> {
    override operator fun invoke() : List<ImageView> {
        // Builds ten numbered view names (1..10) from a decoded prefix
        val arr = Array<String>(10) { i : Int ->
            val is1 = StringBuilder()
            val rnd = StringHelper.randomOneToSeventyFive()
            // Without overflow, rnd * 3 is a multiple of rnd, so the remainder is 0 and the
            // literal branch is taken. For example, rnd = 7 gives 21 % 7 = 0, while a zero rnd
            // would throw ArithmeticException.
            val xor : String = 
                if (rnd * 3 % rnd == 0) {
                    "zlxypx"
                } 
                else 
                    StringHelper.xorDecode(36, "\ud839\ude88")
            is1.append(StringHelper.xorTransform(xor, 24))
            // The array index is zero-based, so index 0 gets suffix 1 and index 9 gets suffix 10.
            is1.append(i + 1)
            is1.toString()
        }
        val imagesList = ArrayList<ImageView>(arr.size)
        for (str in arr) {
            // The list keeps the name order, so element 0 is the view named with suffix 1.
            imagesList.add(bar.findViewById<ImageView>(ResourceUtils.getResourceIdByName(str)))
        }
        return imagesList
    }


}
