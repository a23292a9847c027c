package app.activity.callbacks;

import coroutinecore.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinfunctions.Function2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import kotlinbase.ResultKt;
import kotlinbase.Unit;

import app.util.AppHelpers;
import ecz.solutions.activities.Aa;

/**
 * Started on the io scope by the code editor. It tests the connection, then hands off to the main
 * scope.
 */
public final class UpdateCodeCheckCoroutine extends SuspendLambda implements Function2 {
    public final Aa activity;
    public final String code;

    public UpdateCodeCheckCoroutine(Continuation continuation, Aa aa, String str) {
        super(2, continuation);
        this.activity = aa;
        this.code = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCodeCheckCoroutine(continuation, this.activity, this.code);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCodeCheckCoroutine updateCodeCheckCoroutine = (UpdateCodeCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCodeCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Aa aa = this.activity;
        // Exactly one follow-up is launched: the verifier when online, or the offline toast
        // otherwise. The code is passed unchanged, and trimming happens in the verifier.
        if (AppHelpers.checkInternetConnection(aa, 2)) {
            CoroutineLauncher.launch(CoroutineLauncher.mainScope(), null, null, new UpdateCodeVerifier(null, aa, this.code), 3);
        } else {
            CoroutineLauncher.launch(CoroutineLauncher.mainScope(), null, null, new NoInternetToastCoroutine(aa, null), 3);
        }
        return Unit.INSTANCE;
    }
}
