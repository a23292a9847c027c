package app.solutions.viewer

import ecz.solutions.fragments.SubjectSelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The resume work of SubjectSelection, launched from its onResume: once the screen is resumed its
 * list is refreshed on the main thread (launchWhenResumed, then onRefresh) and made the settings
 * sheet's refresh callback (ThemeSelectionCoroutine).
 */
@Suppress("UNCHECKED_CAST")
class SubjectSelectionResumer(fragment: SubjectSelection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (resumeWork(fragment) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun resumeWork(fragment: SubjectSelection): suspend CoroutineScope.() -> Unit = {
    fragment.launchWhenResumed { fragment.onRefresh() }
    fragment.launchWhenResumed(ThemeSelectionCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
