/*
 * Supplies the level thumbnail view by looking it up by id on the parent, and returns null instead
 * of throwing when the caught exception type is raised.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`TopBar$levelThumb$2$ArrayOutOfBoundsException`

class LevelThumbLookup(private val parent: MatchHelper) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return try {
            parent.findViewById(R.id.levelThumb)
        } catch (e: `TopBar$levelThumb$2$ArrayOutOfBoundsException`) {
            null
        }
    }
}
