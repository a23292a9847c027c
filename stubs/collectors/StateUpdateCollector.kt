// Stand-in for the time library's result collector (unserved tempo, SNTP time sync).
package collectors

import app.timesync.SntpResult
import kotlinx.coroutines.flow.FlowCollector
import state.StateSource

/** Kind 2: records each stored sync result as the latest of the running state. */
class StateUpdateCollector(@JvmField val source: StateSource, @JvmField val kind: Int) : FlowCollector<SntpResult> {
    override suspend fun emit(value: SntpResult) {
        source.latest = value
    }
}
