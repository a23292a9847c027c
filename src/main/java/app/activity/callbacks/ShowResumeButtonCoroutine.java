/*
 * Coroutine that makes the resume-downloads button inside the activity's recentFilesView visible;
 * it is the counterpart of HideResumeButtonCoroutine.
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

public final class ShowResumeButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ShowResumeButtonCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same activity; the scope argument is ignored.
        return new ShowResumeButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowResumeButtonCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        View view = baseActivity.recentFilesView;
        // Unlike the hide path there is no try here, so a null recentFilesView throws
        // NullPointerException and fails the coroutine.
        Intrinsics.checkNotNull(view);
        View resumeButton = (Button) view.findViewById(R.id.btn_resume_downloads);
        // A view tree without the button is skipped silently.
        if (resumeButton != null) {
            resumeButton.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
