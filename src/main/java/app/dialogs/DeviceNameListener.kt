/*
 * Receives the result of a device-name lookup and passes one name to the shared app state under
 * the device-name key. A non-empty market name wins over a name derived from the model.
 */
package app.dialogs

import android.text.TextUtils
import app.animation.AnimationUtils
import app.filters.AdPrefKey
import app.view.AppState
import com.jaredrummler.android.device.DeviceName.Callback
import com.jaredrummler.android.device.DeviceName.DeviceInfo
import com.jaredrummler.android.device.`DeviceName$ParseException` as ParseException

object DeviceNameListener : Callback {
    override fun onFinished(info: DeviceInfo, error: Exception?) {
        var deviceName : String?
        try {
            // Prefer the market name, otherwise derive a name from the model
            deviceName = if (!TextUtils.isEmpty(info.marketName)) {
                // TextUtils.isEmpty treats null and "" alike, so either one falls through to the
                // model-based name.
                info.marketName
            } else AnimationUtils.fallbackName(info.model)
        } catch (e: ParseException) {
            // Even after a parse failure, put below still runs, now with null.
            deviceName = null
        }

        AppState.getInstance().put(deviceName, AdPrefKey.deviceName)
    }
}
