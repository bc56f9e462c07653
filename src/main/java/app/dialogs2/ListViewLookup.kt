/*
 * Finds the R.id.listView ListView inside the TradingMessageDialog host each time it is invoked.
 */
package app.dialogs2

import android.widget.ListView
import com.calsato.calsato21.R
import kotlin.jvm.internal.Lambda

class ListViewLookup(private val host: TradingMessageDialog) : Lambda<ListView>(0), Function0<ListView> {
    override fun invoke(): ListView {
        return host.findViewById(R.id.listView)
    }

}
