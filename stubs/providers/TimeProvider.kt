// Stand-in for the time library's device clock readings (unserved tempo, SNTP time sync).
package providers

import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import device.DeviceInfo

/** The device's boot count and time since boot, against which a stored sync result is checked. */
class TimeProvider(@JvmField val deviceInfo: DeviceInfo) {
    /** Settings.Global "boot_count" (API 24+); null when the device does not report it. */
    fun bootCount(): Int? = if (Build.VERSION.SDK_INT >= 24) {
        try {
            Settings.Global.getInt(deviceInfo.context.contentResolver, "boot_count")
        } catch (e: Settings.SettingNotFoundException) {
            null
        }
    } else {
        null
    }

    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
