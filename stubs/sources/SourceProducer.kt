// Stand-in for the time library's producer of time-source updates (unserved tempo): the holder it reads
// from sends its current value, then the flow stays open until its collector stops.
package sources

import app.crypto.keyset.KeysetHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class SourceProducer(@JvmField val holder: KeysetHolder, continuation: Continuation<*>?) {
    suspend fun produce(scope: ProducerScope<Any?>) {
        scope.send(holder.first)
        scope.awaitClose()
    }
}
