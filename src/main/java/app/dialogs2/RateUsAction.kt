package app.dialogs2

import kotlin.jvm.internal.Lambda

object RateUsAction: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AppState.put(true, PreferenceKey.didRateUs)
    }
}
