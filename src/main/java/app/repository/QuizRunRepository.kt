package app.repository

import app.selection.SelectionSpec
import kotlinx.coroutines.flow.Flow

/**
 * Holds the providers whose result flows are merged for a [SelectionSpec].
 */
class QuizRunRepository(@JvmField val providers: List<Provider>) {
    interface Provider {
        /** Whether this provider has results for [spec]. */
        fun matches(spec: SelectionSpec): Boolean

        /** This provider's results as they change. */
        fun results(): Flow<Any?>
    }
}
