/*
 * Shows the solutions fragment's loading indicator on the main thread while DecryptionTask writes
 * the file. DecryptionTask launches one per chunk, passing the shared DecimalFormat and the
 * DoubleRef it updates with the percentage done. Each run reads the current percentage, formats
 * it, and makes the loading view visible if it is hidden. Once the view is visible, later runs
 * change nothing.
 */
package app.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.LinearLayout;

import java.text.DecimalFormat;

import app.solutions.viewer.SolutionsFragment;

import app.ui.holders.SelectionHolder;

import ecz.solutions.databinding.FragmentSolutionsBinding;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DecimalFormat decimalFormat;
    /**
     * Shared with DecryptionTask and updated by it while this coroutine is queued, so the value
     * read may be newer than the chunk that launched it.
     */
    public final DoubleRef doubleRef;

    public ProgressUpdater(DecimalFormat decimalFormat, DoubleRef doubleRef, Continuation continuation) {
        super(2, continuation);
        this.decimalFormat = decimalFormat;
        this.doubleRef = doubleRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdater(this.decimalFormat, this.doubleRef, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        SolutionsFragment fragment = SelectionHolder.layoutRouter;
        if (fragment != null) {
            // For example, 25.04 is formatted as "25.1", because the shared format rounds up to
            // one decimal.
            double progress = this.doubleRef.element;
            Intrinsics.checkNotNullExpressionValue(
                    this.decimalFormat.format(progress),
                    "format(...)"
            );

            try {
                FragmentSolutionsBinding binding = fragment.binding;
                // A null binding, once the fragment's view is destroyed, throws
                // NullPointerException into the catch below.
                Intrinsics.checkNotNull(binding);
                View loadingView = binding.loadingProgress;
                Intrinsics.checkNotNullExpressionValue(
                        loadingView,
                        "viewSolutionsLoadingProgress"
                );
                // 0 is View.VISIBLE, so the view is only changed when it is hidden or gone, which
                // avoids redundant updates on every chunk.
                if (loadingView.getVisibility() != 0) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
