package app.files;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import intrinsics.DoubleRef;
import intrinsics.Intrinsics;

import scopes.CoroutineScope;

import android.view.View;
import android.widget.LinearLayout;

import java.text.DecimalFormat;

import app.solutions.viewer.SolutionsFragment;

import app.ui.holders.SelectionHolder;

import bindings.SolutionsBinding;

import core.ResultUtils;
import core.Unit;

public final class ProgressUpdater extends SuspendLambda implements SuspendFunction2 {
    public final DecimalFormat decimalFormat;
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
        ResultUtils.throwOnFailure(value);
        SolutionsFragment fragment = SelectionHolder.solutionsFragment;
        if (fragment != null) {
            double progress = this.doubleRef.value;
            Intrinsics.checkNotNullExpressionValue(
                    this.decimalFormat.format(progress),
                    "format(...)"
            );

            try {
                SolutionsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View loadingView = (LinearLayout) binding.loadingProgress;
                Intrinsics.checkNotNullExpressionValue(
                        loadingView,
                        "viewSolutionsLoadingProgress"
                );
                if (loadingView.getVisibility() != 0) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LinearLayout) binding.loadingProgress).setVisibility(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
