package app.solutions.viewer

import ecz.solutions.fragments.CategorySelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The resume work of CategorySelection, launched from its onResume: once the screen is resumed its
 * list is refreshed on the main thread (launchWhenResumed, then onRefresh).
 */
@Suppress("UNCHECKED_CAST")
class CategorySelectionResumer(fragment: CategorySelection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (resumeWork(fragment) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun resumeWork(fragment: CategorySelection): suspend CoroutineScope.() -> Unit = {
    fragment.launchWhenResumed { fragment.onRefresh() }
}
