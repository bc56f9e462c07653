package app.dialogs

import android.text.TextUtils
import app.animation.AnimationUtils
import app.filters.AdPrefKey
import app.view.AppState
import b.j.a.a.c
import b.j.a.a.d
import com.jaredrummler.android.device.`DeviceName$ParseException` as ParseException

object DeviceNameListener : c {
    override fun a(info: d, error: Exception?) {
        var deviceName : String?
        try {
            // Prefer the market name, otherwise derive a name from the model
            deviceName = if (!TextUtils.isEmpty(info.b)) {
                info.b
            } else AnimationUtils.fallbackName(info.d)
        } catch (e: ParseException) {
            // A ParseException from fallbackName still reaches the store below, which saves null;
            // the error argument is never read.
            deviceName = null
        }

        AppState.getInstance().put(deviceName, AdPrefKey.deviceName)
    }
}
