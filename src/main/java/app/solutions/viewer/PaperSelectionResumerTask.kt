package app.solutions.viewer

import ecz.solutions.fragments.PaperSelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The resume work of PaperSelection, launched from its onResume: once the screen is resumed its
 * list is refreshed on the main thread (launchWhenResumed, then onRefresh).
 */
@Suppress("UNCHECKED_CAST")
class PaperSelectionResumer(fragment: PaperSelection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (resumeWork(fragment) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun resumeWork(fragment: PaperSelection): suspend CoroutineScope.() -> Unit = {
    fragment.launchWhenResumed { fragment.onRefresh() }
}
