/*
 * Starts a main-thread coroutine once the receiver's lifecycle reaches RESUMED, not before.
 */
package app.solutions.viewer

import androidx.lifecycle.withResumed
import ecz.solutions.fragments.PaperSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend inline fun PaperSelection.launchWhenResumed(noinline block: suspend CoroutineScope.() -> Unit) {
    // If the lifecycle is destroyed before reaching RESUMED, withResumed throws a cancellation and
    // the block never launches.
    lifecycle.withResumed {
        MainScope().launch(block = block)
    }
}
