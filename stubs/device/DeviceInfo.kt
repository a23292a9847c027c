// Stand-in for the time library's device handle (unserved tempo, SNTP time sync).
package device

import android.content.Context

/** The application context the time sync reads device settings through. */
class DeviceInfo(@JvmField val context: Context, @JvmField val kind: Int)
