/*
 * Waits until the receiver's lifecycle is at least RESUMED, then starts the given block as a
 * coroutine on the main thread.
 */
package app.solutions.viewer

import androidx.lifecycle.withResumed
import ecz.solutions.fragments.CategorySelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend inline fun CategorySelection.launchWhenResumed(noinline block: suspend CoroutineScope.() -> Unit) {
    lifecycle.withResumed {
        // MainScope is a fresh scope, so the block is not cancelled when the lifecycle later
        // pauses or is destroyed.
        MainScope().launch(block = block)
    }
}
