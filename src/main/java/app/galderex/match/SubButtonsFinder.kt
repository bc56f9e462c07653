/*
 * Produces the owner fragment's three sub button views in a fixed order. The first loop builds one
 * resource name per index. The second loop turns each name into an id through ResourceUtils and
 * looks that id up in the root view. The list keeps positions 0 to 2, so an entry is null when no
 * view has that id.
 */
package app.galderex.match

import android.view.View
import app.view.ResourceUtils
import app.ui.packopener.StringHelper
import app.util.ListHelpers
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Builds the resource names of the three sub buttons and looks up their views
class SubButtonsFinder(private val owner: GaldeRexMatchFragment) : Lambda<List<GaldeRexMatchSubButton?>>(0), Function0<List<GaldeRexMatchSubButton?>> {

    override fun invoke(): List<GaldeRexMatchSubButton?> {
        // 9 - 6 gives three slots, one per sub button, and the same bound limits both loops and
        // the list capacity.
        val s = arrayOfNulls<String>(9 - 6)
        var i = 0
        while (i < 9 - 6) {
            val step: Int
            val b2: StringBuilder?
            if (Integer.parseInt("0") != 0) {
                step = 11
                b2 = null
            } else {
                b2 = StringBuilder()
                step = 9
            }
            var index = 1
            val mode = if (step != 0) 7 else 1
            val base: Int
            val factor: Int
            if (Integer.parseInt("0") != 0) {
                base = 1
                factor = 1
            } else {
                base = StringHelper.randomPositive()
                factor = 5
            }
            // Integer.parseInt("0") yields 0, so every branch test here takes its else path: the
            // builder is created, base comes from StringHelper.randomPositive and factor is 5.
            val obf = StringHelper.xorDecode(mode, if (factor * base % base != 0) StringHelper.xorTransform("", 64) else "")
            val count: Int
            val offset: Int
            if (Integer.parseInt("0") != 0) {
                count = 8
                offset = 0
            } else {
                b2!!.append(obf)
                count = 13
                offset = 1
                index = i
            }
            // With count 13, the slot's name comes from ListHelpers.appendAndBuild given index i,
            // offset 1 and the builder already holding the prefix. Slot 0, for example, is built
            // with index 0.
            s[i] = if (count != 0) ListHelpers.appendAndBuild(index, offset, b2) else null
            i += 1
        }
        Integer.parseInt("0")
        val b = ArrayList<GaldeRexMatchSubButton?>(9 - 6)
        var i2 = 0
        while (i2 < 9 - 6) {
            val name = s[i2]
            val rootView: View = (if (Integer.parseInt("0") != 0) null else this)!!.owner.getRootView()
            // name!! throws if a slot were left null, and an unknown name reaches findViewById as
            // whatever id ResourceUtils returns.
            val id = ResourceUtils.getResourceIdByName(name!!)
            b.add(
                if (Integer.parseInt("0") != 0) null else rootView.findViewById<GaldeRexMatchSubButton>(id)
            )
            i2 += 1
        }
        return b
    }
}
