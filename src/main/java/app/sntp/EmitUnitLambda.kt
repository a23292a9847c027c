/*
 * Emits a single Unit value into the given flow collector when invoked.
 */
package app.sntp

import kotlinx.coroutines.flow.FlowCollector

internal class EmitUnitLambda {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
