/*
 * Returns the continue button view found by id in the claim screen view, or null.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.R

internal class ContinueButtonLookup2(
    private val host: ClaimScreenView
) : Function0<View?> {
    override fun invoke(): View? {
        return host.findViewById(R.id.continueButton)
    }
}
