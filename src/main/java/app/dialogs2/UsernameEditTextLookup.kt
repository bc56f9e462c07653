/*
 * Resolves the text input of the trading username dialog on demand, returning the owner's view
 * with the editText id, or null when the lookup throws the caught exception type.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import com.calsato.calsato21.dialogs.`DialogTradingUsername$editText$2$NullPointerException`
import kotlin.jvm.internal.Lambda

internal class UsernameEditTextLookup(private val owner: TradingUsernameDialog) :
    Lambda<MyEditText?>(0),
    Function0<MyEditText?> {

    override operator fun invoke(): MyEditText? {

            return try {
                owner.findViewById(R.id.editText)
            } catch (e: `DialogTradingUsername$editText$2$NullPointerException`) {
                null
            }

        }
    }
