/*
 * Looks up and returns the host FatalRewardsView's R.id.continueButton view on every call.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.R
import kotlin.jvm.internal.Lambda

class ContinueButtonLookup(private val host: FatalRewardsView) : Lambda<View>(0), Function0<View> {
    override fun invoke(): View {
        return host.findViewById(R.id.continueButton)
    }

}
