// Stand-in for the time library's running state (unserved tempo, SNTP time sync).
package state

import app.timesync.SntpResult
import kotlinx.coroutines.channels.Channel

/**
 * What the running time sync works on: the sync-loop holder (observable), the channel that network
 * changes are signalled on, the result store (keysetHolder) and the latest result seen.
 */
class StateSource(
    @JvmField val observable: Any?,
    @JvmField val channel: Channel<Unit>,
    @JvmField val keysetHolder: Any?,
) {
    @Volatile
    @JvmField
    var latest: SntpResult? = null
}
