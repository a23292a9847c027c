/*
 * Re-syncs the network monitor once on start and again for each signal read from the state
 * source's channel.
 */
package app.async

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import observable.ObservableValue
import state.StateSource

suspend fun StateSource.collectNetworkState() {
    // The cast throws ClassCastException if observable is not an ObservableValue.
    val networkMonitor = observable as ObservableValue<*>
    // A channel can be consumed only once, so a second call fails. mapLatest cancels a sync still
    // running when a newer signal arrives. The function returns only when the channel closes.
    channel.consumeAsFlow()
        .onStart { emit(Unit) }
        .mapLatest { networkMonitor.sync() }
        .collect()
}
