/*
 * Collects five ImageViews under a parent view group: indices 0 to 4 become names Strings[4] plus
 * 1 to 5, each turned into a resource id by name.
 */
package app.dialogs2

import android.view.ViewGroup
import android.widget.ImageView
import app.view.ResourceUtils
import kotlin.jvm.internal.Lambda

class SlotImagesLookup(private val parent: ViewGroup) : Lambda<List<ImageView>>(0), Function0<List<ImageView>> {
    override fun invoke(): List<ImageView> {
        return (0..4).map { "${Strings[4]}${it + 1}" }.map { parent.findViewById(ResourceUtils.getResourceIdByName(it)) }
    }

}
