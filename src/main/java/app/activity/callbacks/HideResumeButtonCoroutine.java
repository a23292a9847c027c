/*
 * Coroutine that hides the resume-downloads button inside the activity's recentFilesView and
 * swallows any failure while doing so.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Button;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HideResumeButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public HideResumeButtonCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same activity; the scope argument is ignored.
        return new HideResumeButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HideResumeButtonCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        try {
            // The whole lookup sits in try, so a null recentFilesView (NullPointerException from
            // checkNotNull) or a failed cast is only logged and the coroutine still completes
            // normally.
            View view = baseActivity.recentFilesView;
            Intrinsics.checkNotNull(view);
            View resumeButton = (Button) view.findViewById(R.id.btn_resume_downloads);
            // findViewById returns null when the id is absent from this view tree; that case is
            // skipped without error.
            if (resumeButton != null) {
                resumeButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
