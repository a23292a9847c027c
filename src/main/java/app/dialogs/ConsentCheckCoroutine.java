/*
 * Chooses the next step after the user asks to view an ad, depending on connectivity.
 * DialogButtonListener launches it on the IO dispatcher, so the connectivity check runs off the
 * main thread. When the check returns true it starts ConsentFormCoroutine on the main scope to
 * request consent information. Otherwise it starts DelayedAdMessageCoroutine to show the
 * no-connection animation. Both follow-up coroutines receive the same fragment, and the consent
 * path also gets the activity and the request parameters.
 */
package app.dialogs;

import android.app.Activity;

import util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;

    public final ViewAdPromptFragment fragment;

    /**
     * Consent request parameters built by DialogButtonListener and handed unchanged to
     * ConsentFormCoroutine.
     */
    public final com.google.android.ump.ConsentRequestParameters form;

    public ConsentCheckCoroutine(androidx.fragment.app.FragmentActivity activityHost, ViewAdPromptFragment fragment, com.google.android.ump.ConsentRequestParameters consentLoadHub, Continuation completion) {
        super(2, completion);
        this.activity = activityHost;
        this.fragment = fragment;
        this.form = consentLoadHub;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the stored activity, fragment and parameters carry
        // over to the new instance.
        return new ConsentCheckCoroutine((androidx.fragment.app.FragmentActivity) this.activity, this.fragment, this.form, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsentCheckCoroutine coroutine = (ConsentCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The second argument 2 is passed through to the check unchanged.
        if (AppUtils.hasInternetDefault(this.activity, 2)) {
            // Each launch goes to a fresh MainScope, because the follow-up work touches the
            // fragment's views or the Activity.
            BuildersKt.launch(
                    CoroutineScopeKt.MainScope(),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ConsentFormCoroutine(this.fragment, this.activity, this.form, null)
            );
        } else {
            BuildersKt.launch(
                    CoroutineScopeKt.MainScope(),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DelayedAdMessageCoroutine(this.fragment, null)
            );
        }

        return Unit.INSTANCE;
    }
}
