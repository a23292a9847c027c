// Stand-in for the time library's map flow step (unserved tempo).
package flows

import handlers.SourceResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<*>, private val resolver: SourceResolver) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit(resolver.resolve(it)) }
}
