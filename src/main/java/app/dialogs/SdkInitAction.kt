/*
 * Starts a device-name request from the activity's application context and hands it
 * DeviceNameListener to receive the result.
 */
package app.dialogs

import com.jaredrummler.android.device.DeviceName
import com.jaredrummler.android.device.`DeviceName$ParseException` as ParseException
import com.calsato.calsato21.MainActivity

class SdkInitAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        val deviceName: DeviceName.Request? = try {DeviceName.with(activity.applicationContext)}
        catch(e: ParseException) {null}
        // DeviceNameListener is a singleton object, so each request reports to the same callback.
        deviceName!!.request(DeviceNameListener)
    }

}
