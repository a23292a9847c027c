package app.query

import app.selection.SelectionSpec

/**
 * Receives each distinct merged result together with the spec it was collected for.
 */
fun interface SpecResultHandler {
    fun onResult(value: Any?, spec: SelectionSpec)
}
