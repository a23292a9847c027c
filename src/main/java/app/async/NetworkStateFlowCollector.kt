/*
 * Runs the channel-driven network sync alongside collecting the keyset holder's flow into a
 * StateUpdateCollector.
 */
package app.async

import sync.TimeSyncer
import collectors.StateUpdateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.StateSource

suspend fun CoroutineScope.collectNetworkStateFlow(
    stateSource: StateSource
) {
    // The sync is launched as a child so it runs at the same time as the collect below instead of
    // blocking it.
    launch { stateSource.collectNetworkState() }

    (stateSource.keysetHolder as TimeSyncer).asFlow().collect(StateUpdateCollector(stateSource, 2))
}
