// Stand-in for the time library's flow steps that take a helper (unserved tempo): kind 1 catches a
// failure with a FailureHandler; kind 2 (with the sources map) passes the updates on unchanged.
package sessions

import handlers.FailureHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TransformedFlow(private val upstream: Flow<*>, private val helper: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 1) {
            upstream.catch { (helper as FailureHandler).onFailure(it) }.collect { collector.emit(it) }
        } else {
            upstream.collect { collector.emit(it) }
        }
    }
}
