/*
 * Runs a two-step animation on a CardViewHolder's views when invoked as a plain function: the root
 * view is animated first, then the light image through the final-animation call, and any
 * BluePackCoverException is swallowed.
 */
package app.ui.packopener

import app.animation.AnimationUtils
import com.calsato.calsato21.fragments.packOpener.BluePackCoverException

class BluePackCoverTask(val fragment:CardViewHolder):()-> Unit {

    /**
     * Callers get no signal when the animation throws, because the exception is dropped silently.
     */
    override fun invoke(){
        try{
            showBluePackCover()
        }catch (e:BluePackCoverException){

        }

    }


    private fun showBluePackCover(){
        val rootViewRequest = AnimationUtils.createRequest(30)
        AnimationUtils.animateView(
            fragment.rootView,
            rootViewRequest,
            null,
            null,
            0f,
            false,
            null,
            46
        )

        val lightImageRequest = AnimationUtils.createRequest(35)
        AnimationUtils.animateViewFinal(
            fragment.lightImage,
            lightImageRequest,
            null,
            null,
            0f,
            true,
            false,
            null,
            110
        )
    }
}
