package app.query

import app.repository.QuizRunRepository
import app.selection.SelectionSpec
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

/**
 * Merges the result flows of all providers of [source] that match [spec]
 * and hands each distinct value, together with [spec], to [label].
 */
class SpecFilterCollector(
    private val source: QuizRunRepository,
    private val spec: SelectionSpec,
    private val label: SpecResultHandler,
) {
    suspend fun collect() {
        // Providers whose matches(spec) is false contribute nothing. If none match, the merged
        // flow completes at once and onResult is never called.
        val selection = source.providers.filter { dialog -> dialog.matches(spec) }.map { dialog ->
            dialog.results()
        }
        val result = selection.toList().toTypedArray()
        // distinctUntilChanged compares against the last value from any provider, so a value
        // repeated back-to-back across providers is passed on only once.
        merge(*result).distinctUntilChanged().collect { value ->
            label.onResult(value, spec)
        }
    }
}
