/*
 * Resolves the text input of a bidding-war dialog on demand, returning the owner's view with the
 * editText id, or null when the lookup throws the caught exception type.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import com.calsato.calsato21.dialogs.`DialogTradingBiddingWar$editText$2$ParseException`
import kotlin.jvm.internal.Lambda

internal class EditTextLookup2(private val owner: BiddingWarDialog) :
    Lambda<MyEditText?>(0),
    Function0<MyEditText?> {

    override operator fun invoke(): MyEditText? {

            return try {
                owner.findViewById(R.id.editText)
            } catch (e: `DialogTradingBiddingWar$editText$2$ParseException`) {
                null
            }

        }
    }
