/*
 * Queries one time source for its median delay and saves an SntpResult holding that delay, the
 * boot-time wall clock, elapsed realtime and, on API 24 and up, the boot count. The query and the
 * save run on the IO dispatcher, and a fixed label is returned.
 */
package app.sntp

import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import sync.TimeSyncer
import device.DeviceInfo
import logging.EventLogger
import sntp.SntpTimeSource
import app.timesync.SntpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SntpClient(
    val servers: List<SntpTimeSource>,
    val store: TimeSyncer,
    val deviceInfo: DeviceInfo,
    val eventLogger: EventLogger
) {
    suspend fun performSync(server: SntpTimeSource): String {
        val delay = (withContext(Dispatchers.IO) {
            server.queryMedianDelay()
        } as Number).toLong()
        // Wall clock minus time since boot, for example 1,000,000 − 400,000 = 600,000 ms.
        val serverTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val deviceIdentity = if (Build.VERSION.SDK_INT >= 24) {
            Settings.Global.getInt(deviceInfo.context.contentResolver, "boot_count")
        } else {
            null
        }
        val result = SntpResult("default-slack-sntp", 10, serverTime, elapsedRealtime, delay, deviceIdentity)
        withContext(Dispatchers.IO) {
            store.save(result)
        }
        return "default-slack-sntp"
    }
}
