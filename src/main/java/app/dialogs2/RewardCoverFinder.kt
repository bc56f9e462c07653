/*
 * Produces the RewardCover views of a DialogRewards by first building three resource names and
 * then resolving each name to a view inside that dialog. The class is a no-argument function, so
 * callers get the list by invoking it, and each call rebuilds the names and repeats the lookups.
 * Each name comes from StringHelper.transform and Outlines.appendAndBuild, with the cover index as
 * the input that varies, and the result keeps the names' order.
 */
package app.dialogs2

import android.view.ViewGroup
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.RewardCover
import kotlin.jvm.internal.Lambda
import lib.outline.Outlines

/**
 * rootView is used as a ViewGroup, whose findViewById locates the covers.
 */
class RewardCoverFinder(
    @JvmField val rootView: DialogRewards
) : Lambda<List<RewardCover?>>(0), Function0<List<RewardCover?>> {

    override fun invoke(): List<RewardCover?> {
        // Build the three resource names of the reward covers
        val covers = arrayOfNulls<String>(3)
        var keyBase: Int
        var index = 0
        while (true) {
            var empty = ""
            keyBase = 9
            var name: String? = null
            var numberText = "0"
            var first = 1
            // The loop fills indices 0, 1 and 2 of covers, then stops.
            if (index >= 3) {
                break
            }
            var shift = 14
            val sb: StringBuilder?
            if (Integer.parseInt("0") != 0) {
                sb = null
                keyBase = 14
            } else {
                sb = StringBuilder()
            }
            val key: Int
            val factor: Int
            if (keyBase != 0) {
                key = StringHelper.randomOneToSeventyFive()
                factor = 5
            } else {
                key = 1
                factor = 1
            }
            // For any nonzero key, factor * key is a multiple of key, so obj starts empty; for
            // example, key 7 gives 35 % 7 = 0.
            var obj: String = if (factor * key % key == 0) {
                ""
            } else {
                StringHelper.transform("", 79)
            }
            if (Integer.parseInt("0") != 0) {
                empty = ""
                shift = 5
            } else {
                obj = StringHelper.transform(obj, 5)
            }
            val offset: Int
            if (shift != 0) {
                sb!!.append(obj)
                offset = 1
                first = index
            } else {
                numberText = empty
                offset = 0
            }
            if (Integer.parseInt(numberText) == 0) {
                // The index passed as first is what makes the three names differ; offset is 1 on
                // this path.
                name = Outlines.appendAndBuild(first, offset, sb)
            }
            covers[index] = name
            index++
        }

        // Look up each named cover view in the dialog
        val size = if (Integer.parseInt("0") == 0) 2 else keyBase
        var result: ArrayList<RewardCover?>? = ArrayList(3)
        if (size == 0) {
            result = null
        }
        for (cover in covers) {
            val a: Int
            val finder: RewardCoverFinder?
            var obj: String
            if (Integer.parseInt("0") != 0) {
                a = 13
                finder = null
                obj = "0"
            } else {
                a = 8
                finder = this
                obj = "0"
            }
            val root: ViewGroup?
            val atvRes: Int
            if (a != 0) {
                root = finder!!.rootView
                atvRes = ResourceUtils.getResourceIdByName(cover)
                obj = "0"
            } else {
                root = null
                atvRes = 1
            }
            // findViewById returns null when no view under root has that ID, so entries of the
            // list may be null.
            val cv: RewardCover? = if (Integer.parseInt(obj) != 0) null else root!!.findViewById<RewardCover>(atvRes)
            result!!.add(cv)
        }
        // The list holds one entry per name, three in all, in cover order.
        return result!!
    }
}
