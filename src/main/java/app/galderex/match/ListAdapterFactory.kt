/*
 * Serves as a single shared no-argument function that builds a new MatchListAdapter with its
 * default arguments on every call.
 */
package app.galderex.match

import app.filters2.MatchListAdapter
import com.calsato.calsato21.fragments.galdeRex.ListAdapterCreationException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Creates the list adapter with its default arguments
object ListAdapterFactory : Lambda<MatchListAdapter?>(0), Function0<MatchListAdapter?> {

    override fun invoke(): MatchListAdapter? {
        var adapter: MatchListAdapter? = null
        try { adapter = MatchListAdapter() } catch (e: ListAdapterCreationException) { }
        // Null only when the constructor throws ListAdapterCreationException.
        return adapter
    }
}
