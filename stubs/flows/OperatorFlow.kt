// Stand-in for the time library's distinct-until-changed flow step (unserved tempo); kind 2 is the only one used.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class OperatorFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.distinctUntilChanged().collect { collector.emit(it) }
}
