/*
 * Applies four walkout mask drawables to a CardViewHolder's layouts when invoked as a () -> Unit,
 * swallowing any WalkoutMaskException.
 */
package app.ui.packopener

import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.packOpener.WalkoutMaskException

class WalkoutMaskTask(val fragment:CardViewHolder):()-> Unit {

    override fun invoke(){
        try{
            applyWalkoutMasks()
        }catch (e:WalkoutMaskException){

        }
    }

    private fun applyWalkoutMasks(){
        // One catch wraps all four calls, so a failure in any setMask skips every mask after it.
        try{
            fragment.maskableLayout.setMask(R.drawable.walkout_part_2_mask)
            fragment.maskFrame.setMask(R.drawable.walkout_end_wall_mask)
            // Safe calls skip these two views when they are null.
            fragment.maskLayout?.setMask(R.drawable.walkout_card_mask)
            fragment.backMaskFrame?.setMask(R.drawable.walkout_card_cover_mask)

        }catch (e:WalkoutMaskException){

        }

    }
}
