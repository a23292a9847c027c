/*
 * Runs the activation check only when the device is online. It checks connectivity through the
 * fragment's activity and, on success, launches ActivationCheckCoroutine on the main scope with
 * the raw code and the fragment. When the check returns false nothing is launched, so the dialog
 * stays as it is.
 */
package app.dialogs;

import util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class NetworkActivationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed on untrimmed, because ActivationCheckCoroutine trims it before comparing.
     */
    public final String code;
    public final ActivationFragment fragment;

    public NetworkActivationCoroutine(Continuation completion, String code, ActivationFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NetworkActivationCoroutine(completion, this.code, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NetworkActivationCoroutine coroutine = (NetworkActivationCoroutine) create(((CoroutineScope) obj), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivationFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached,
        // before any check is made.
        if (AppUtils.hasInternet(fragment.requireActivity(), true)) {
            String code = this.code;
            StringsKt.trim(code).toString();
            core.AppUtils.extractKeyFragment(core.AppUtils.getActivationCode());
            // The check moves to MainScope because it dismisses the dialog and shows toasts or
            // snackbars.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivationCheckCoroutine(null, code, fragment));
        }
        return Unit.INSTANCE;
    }
}
