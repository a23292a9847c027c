/*
 * Suspends until the lifecycle is resumed, then launches the block in a new main-thread scope.
 */
package app.solutions.viewer

import androidx.lifecycle.withResumed
import ecz.solutions.fragments.SubjectSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend inline fun SubjectSelection.launchWhenResumed(noinline block: suspend CoroutineScope.() -> Unit) {
    // withResumed takes a non-suspending lambda, so launch is needed to run the suspending block.
    lifecycle.withResumed {
        MainScope().launch(block = block)
    } }
