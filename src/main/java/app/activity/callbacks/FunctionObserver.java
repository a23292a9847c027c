/*
 * Holds one Kotlin function and calls it with each success result it receives; the result's type
 * is whatever the task produced and is not checked here.
 */
package app.activity.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Adapts a Kotlin lambda to OnSuccessListener. Every caseIndex forwards the result unchanged to the
 * same function.
 */
public final class FunctionObserver implements OnSuccessListener {
    public final int caseIndex;
    public final Function1 function;

    public FunctionObserver(Lambda lambda, int i) {
        this.caseIndex = i;
        // The cast requires the lambda to implement Function1, else ClassCastException is thrown
        // at construction.
        this.function = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        switch (this.caseIndex) {
            case 0:
                // The null check fails only if function is null; the result is otherwise passed
                // straight to invoke and its return value dropped.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
