/*
 * Shows an indefinite bottom Snackbar with one action, whose clicks go to a DownloadClickListener
 * built from the activity, the message and the bar. invoke makes a fresh copy through create and
 * runs its invokeSuspend at once, on the caller's thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.click

import android.app.Activity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.google.android.material.snackbar.Snackbar

internal class BottomSnackbarWithAction(
    @JvmField val anchorView: View,
    @JvmField val message: String,
    @JvmField val actionText: String,
    @JvmField val activity: Activity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BottomSnackbarWithAction(anchorView, message, actionText, activity, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>) as BottomSnackbarWithAction).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val text = message
        // A failed incoming result is rethrown here, outside the try, so the catch below never
        // swallows it.
        result.getOrThrow()
        try {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
            val snackbar = Snackbar.make(anchorView, text, -2)
            val snackBarView = snackbar.view
            // If the bar's parent is not a CoordinatorLayout, this cast throws, the catch prints
            // it and no bar appears.
            val parentParams = snackBarView.layoutParams as CoordinatorLayout.LayoutParams
            // 80 is Gravity.BOTTOM, and animation mode 1 below is the slide mode.
            parentParams.gravity = 80
            snackBarView.layoutParams = parentParams
            snackbar.setAnimationMode(1)
            snackbar.setAction(actionText, DownloadClickListener(activity, text, snackbar))
            snackbar.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
