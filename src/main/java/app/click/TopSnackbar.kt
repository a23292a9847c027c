/*
 * Shows a Snackbar with the given message and duration, moved to the top with a slide animation
 * when its parent is a CoordinatorLayout. invoke makes a copy through create and runs its
 * invokeSuspend at once. Errors while building or showing the bar are printed and dropped, but a
 * failed incoming result is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.click

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.google.android.material.snackbar.Snackbar

internal class TopSnackbar(
    @JvmField val anchorView: View,
    @JvmField val message: String?,
    @JvmField val duration: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TopSnackbar(anchorView, message, duration, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>) as TopSnackbar).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        try {
            // A null message shows as the text "null", since toString on a null String? gives that
            // string.
            val snackbar = Snackbar.make(anchorView, message.toString(), duration)

            val snackBarView = snackbar.view
            val parentParams = snackBarView.layoutParams
            // 48 is Gravity.TOP, for a CoordinatorLayout parent. A dialog's content (the sign-in
            // dialog's) is none; there the bar keeps its place at the bottom.
            if (parentParams is CoordinatorLayout.LayoutParams) parentParams.gravity = 48
            // Setting the params back makes the view lay itself out again with the new gravity.
            snackBarView.layoutParams = parentParams
            snackbar.setAnimationMode(1)
            snackbar.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
