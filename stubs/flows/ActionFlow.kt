// Stand-in for the time library's on-completion flow step (unserved tempo).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import sources.SourceCallback

class ActionFlow(private val upstream: Flow<*>, private val callback: SourceCallback) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.onCompletion { callback.onComplete(it) }.collect { collector.emit(it) }
}
