// Stand-in for the time library's SNTP time source (unserved tempo, SNTP time sync).
package sntp

import app.ntp.NtpMedianDelayCoroutine
import kotlinx.coroutines.coroutineScope

/** An SNTP server as a time source; its answer is the median of five parallel samples. */
class SntpTimeSource(@JvmField val config: SntpConfig = SntpConfig()) {
    /** The true wall time of the device's boot by the server, in ms (see NtpSuccess.delay). */
    suspend fun queryMedianDelay(): Long = coroutineScope { NtpMedianDelayCoroutine(config).invoke(this) }

    override fun toString(): String = "SntpTimeSource(${config.host}:${config.port})"
}
