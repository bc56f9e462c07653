package app.dialogs

import b.j.a.a.e
import com.jaredrummler.android.device.`DeviceName$ParseException` as ParseException
import com.calsato.calsato21.MainActivity

class SdkInitAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        val deviceName: e? = try {e(activity.applicationContext, null)}
        catch(e: ParseException) {null}
        // If construction threw ParseException, deviceName is null here and this throws
        // NullPointerException.
        deviceName!!.a(DeviceNameListener)
    }

}
