/*
 * Decodes a string with an int key, looks up the drawable resource id that the decoded text names,
 * and sets that drawable on an image view, all in one call.
 */
package generated

import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.view.ViewUtils

/** Sets an image view's picture to a drawable named by a hidden string (the rate-us stars, StarsUpdater). */
object OutlineSupport {

    /** [view] shows the drawable named by the string [text] decoded with [key]. */
    @JvmStatic
    fun applyToView(key: Int, text: String, view: ImageView) {
        ViewUtils.setImage(view, ResourceUtils.drawableId(StringHelper.decode(key, text)))
    }
}
