/*
 * Singleton callback that navigates to a destination from StringHelper.decode, ignoring a
 * StoreAdapterOpenException.
 */
package app.filters2

import app.base.FragmentNavigator
import app.ui.packopener.StringHelper
import com.calsato.calsato21.adapters.StoreAdapterOpenException

class StoreOpener private constructor() : () -> Unit {

    companion object {

        /**
         * The only instance, since the constructor is private.
         */
        val instance = StoreOpener()

    }

    override fun invoke() {
        try {
            FragmentNavigator.navigateTo(StringHelper.decode("", 199))
        } catch (e: StoreAdapterOpenException) {
        }
    }

}
