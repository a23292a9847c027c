// Stand-in for the time library's channel flow of time-source updates (unserved tempo).
package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import sources.SourceProducer
import kotlin.coroutines.CoroutineContext

class ProducerFlow(
    private val producer: SourceProducer,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    private val source: Flow<Any?> = callbackFlow { producer.produce(this) }.buffer(capacity, onBufferOverflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)

    /** This flow on another context; -3 keeps the buffer as it is. */
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        if (capacity == -3) flowOn(context) else flowOn(context).buffer(capacity, onBufferOverflow)
}
