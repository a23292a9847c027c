/*
 * Reports a failed decryption to the user on a coroutine. It uses the solutions fragment held in
 * SelectionHolder. It shows a toast, derives the source file name by dropping the "_s" suffix,
 * deletes that file through ClassUtils.delete, shows a second toast, and one second later runs a
 * DelayedAction on the fragment. DecryptionTask launches this when its copy loop fails.
 */
package app.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Handler;
import android.widget.Toast;

import app.solutions.viewer.DelayedAction;
import app.solutions.viewer.SolutionsFragment;

import app.ui.holders.SelectionHolder;

import storage.ClassUtils;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorNotifier(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorNotifier(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorNotifier) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Without a registered fragment nothing is shown or deleted.
        SolutionsFragment fragment = SelectionHolder.layoutRouter;
        if (fragment != null) {
            Toast.makeText(fragment.requireContext(), "Something Went Wrong", Toast.LENGTH_LONG).show();
            // A null fileName becomes the text "null" here, which then passes through the
            // replacement unchanged.
            String fileName = String.valueOf(fragment.fileName);
            String sourceName = null;
            try {
                // For example, "ch3_s.pdf" becomes "ch3.pdf". A name without "_s.pdf" is kept as
                // is and still passed to the delete call.
                sourceName = StringsKt.replace(fileName, "_s.pdf", ".pdf", false);
            } catch (Exception e) {
                // without a source name nothing is deleted
            }

            if (sourceName != null) {
                ClassUtils.delete(fragment.requireContext(), sourceName);
                Toast.makeText(fragment.requireContext(), "Files Corrupted", Toast.LENGTH_LONG).show();
                // A Handler created with no Looper argument binds to the current thread's looper,
                // here the main thread this coroutine runs on.
                new Handler().postDelayed(new DelayedAction(fragment, 0), 1000L);
            }
        }

        return Unit.INSTANCE;
    }
}
