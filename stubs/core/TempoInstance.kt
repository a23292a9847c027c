// Stand-in for the time library's configured instance (unserved tempo, SNTP time sync).
package core

import kotlinx.coroutines.CoroutineDispatcher
import logging.EventLogger
import observable.ObservableValue
import storage.DeviceTimeReader
import sync.TimeSyncer

/** The parts of the time sync, filled in by EntryPoint before TempoState.start. */
class TempoInstance(@JvmField val kind: Int) {
    @JvmField
    var syncer: ObservableValue<*>? = null

    @JvmField
    var timeSync: TimeSyncer? = null

    @JvmField
    var timeReader: DeviceTimeReader? = null

    @JvmField
    var eventLogger: EventLogger? = null

    @JvmField
    var scheduler: CoroutineDispatcher? = null
}
