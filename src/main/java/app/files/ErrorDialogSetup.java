/*
 * Switches the quiz download dialog into its error state on a coroutine, using the dialog held in
 * FragmentHolder. It shows the retry button, hides the start button and the animation, sets the
 * cancel label and the error message, and wires the retry click to an ActionClickListener for that
 * dialog.
 */
package app.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ecz.solutions.R;

import app.binding.DownloadProgressBinding;

import app.ui.ActionClickListener;
import app.ui.QuizDownloadDialog;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorDialogSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorDialogSetup(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorDialogSetup(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorDialogSetup) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Read from a static slot, so this acts on whichever dialog is registered when the
        // coroutine runs, or does nothing if none is.
        QuizDownloadDialog dialog = FragmentHolder.fragment;
        if (dialog != null) {
            try {
                // The binding is re-read before each step. If the dialog's view is gone,
                // checkNotNull throws NullPointerException, which the catch below absorbs, leaving
                // the earlier steps applied.
                DownloadProgressBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.retryButton.setVisibility(View.VISIBLE);
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.startButton.setVisibility(View.GONE);
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.lottieView.setVisibility(View.GONE);
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.cancelButton.setText(dialog.getString(R.string.btn_cancel));
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressText.setText(dialog.getString(R.string.internet_error_message));
                binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                // Registered last, so a retry click is only handled once the error state is fully
                // shown.
                binding.retryButton.setOnClickListener(new ActionClickListener(dialog, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
