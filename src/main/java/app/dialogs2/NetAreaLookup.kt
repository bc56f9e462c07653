/*
 * Resolves the net area layout of the penalty view on demand, returning the owner's view with the
 * netArea id, or null if the lookup throws the caught exception type.
 */
package app.dialogs2

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$netArea$2$Exception`
import kotlin.jvm.internal.Lambda

internal class NetAreaLookup(private val owner: PenaltyView) :
    Lambda<ConstraintLayout?>(0),
    Function0<ConstraintLayout?> {

    override operator fun invoke(): ConstraintLayout? {
            return try {
                owner.findViewById(R.id.netArea)
            } catch (e: `DialogGaldeRexPenalty$netArea$2$Exception`) {
                null
            }
        }
    }
