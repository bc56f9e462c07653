/*
 * Wraps a GaldeRex button's playAnimation call as a no-argument callback.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.GaldeRexButton

class GaldeRexButtonTask(private val button: GaldeRexButton):Function0<Unit>{

    override fun invoke() {
        button.playAnimation()
    }
}
