/*
 * Requests updated consent information from the User Messaging Platform library on the main
 * thread. It relies on DialogButtonListener having already stored a ConsentInformation in the
 * fragment. If that field is null it throws and the request is never sent. CallbackHub, built with
 * the activity and fragment, is passed where the library expects its success listener, and
 * RequestParams(8) is passed where it expects its failure listener.
 */
package app.dialogs;

import android.app.Activity;

import app.ads.CallbackHub;
import app.callbacks.RequestParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** @noinspection ALL*/
public final class ConsentFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewAdPromptFragment fragment;

    public final Activity activity;

    /**
     * Parameters used for the update request; they come from ConsentCheckCoroutine.
     */
    public final com.google.android.ump.ConsentRequestParameters form;

    public ConsentFormCoroutine(ViewAdPromptFragment fragment, Activity activity, com.google.android.ump.ConsentRequestParameters consentLoadHub, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.activity = activity;
        this.form = consentLoadHub;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentFormCoroutine(this.fragment, this.activity, this.form, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsentFormCoroutine coroutine = (ConsentFormCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // DialogButtonListener sets this field just before launching the chain that leads here.
        com.google.android.ump.ConsentInformation consentInformation = this.fragment.consentInformation;
        if (consentInformation != null) {
            Activity activity = this.activity;
            CallbackHub onConsentFormDismissedListener = new CallbackHub(activity, this.fragment);
            RequestParams params = new RequestParams(8);
            // The argument order follows the library's requestConsentInfoUpdate: activity,
            // parameters, success listener, failure listener.
            consentInformation.requestConsentInfoUpdate(activity, this.form, onConsentFormDismissedListener, params);
            return Unit.INSTANCE;
        } else {
            // This call always throws the uninitialized-property exception, so the throw after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
