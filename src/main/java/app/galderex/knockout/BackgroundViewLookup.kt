/*
 * Finds the PositionDisplay's background ImageView by id each time it is invoked, giving null when
 * no view matches.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.PositionDisplay

internal class BackgroundViewLookup(private val owner: PositionDisplay) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return owner.findViewById(R.id.background)
    }

}
