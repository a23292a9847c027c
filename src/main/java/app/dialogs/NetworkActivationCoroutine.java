package app.dialogs;

import app.content.ContentLoader;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkActivationCoroutine extends SuspendLambda implements Function2 {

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
        if (AppUtils.checkInternetConnectivity(fragment.c0(), true)) {
            String code = this.code;
            S7.f_2.v0(code).toString();
            ContentLoader.extractKeyFragment(ContentLoader.getActivationCode());
            U7.G_2.s(
                    U7.G_2.d(),
                    null, null,
                    new ActivationCheckCoroutine(null, code, fragment), 3);
        }
        return Unit.INSTANCE;
    }
}
