/*
 * When invoked, stores true in AppState under the didRateUs key.
 */
package app.dialogs2

import app.filters.AdPrefKey as PreferenceKey
import app.view.AppState
import kotlin.jvm.internal.Lambda

object RateUsAction: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AppState.put(true, PreferenceKey.didRateUs)
    }
}
