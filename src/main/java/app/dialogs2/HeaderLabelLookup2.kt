/*
 * Looks up the header label of the claim screen view when invoked; a lookup that throws the caught
 * exception yields null instead, so callers must handle a missing label.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.dialogs.`DialogObjectivesRewards$headerLabel$2$NullPointerException`
import kotlin.jvm.internal.Lambda

internal class HeaderLabelLookup2(private val owner: ClaimScreenView) :
    Lambda<TextView?>(0),
    Function0<TextView?> {

    override operator fun invoke(): TextView? {

            return try {
                owner.findViewById(R.id.headerLabel)
            } catch (e: `DialogObjectivesRewards$headerLabel$2$NullPointerException`) {
                null
            }

        }
    }
