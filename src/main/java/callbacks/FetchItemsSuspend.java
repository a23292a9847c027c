/*
 * A coroutine body that picks one of three content loaders from the paper name's prefix. The
 * chosen loader is called on whatever thread the coroutine runs on.
 */
package callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** Reloads the content of the level a paper belongs to (G7-, G9- or G12- names). */
public final class FetchItemsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String paperName;

    public FetchItemsSuspend(String paperName, Continuation continuation) {
        super(2, continuation);
        this.paperName = paperName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchItemsSuspend(this.paperName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh copy for the scope and returns what its body returns.
        return ((FetchItemsSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Prefixes are matched case-sensitively. "G9-Biology" calls loadJuniorContent, while
        // "g9-Biology" or a name with no known prefix loads nothing and still returns Unit.
        if (StringsKt.startsWith(paperName, "G7-", false)) {
            core.AppUtils.loadPrimaryContent();
        } else if (StringsKt.startsWith(paperName, "G9-", false)) {
            core.AppUtils.loadJuniorContent();
        } else if (StringsKt.startsWith(paperName, "G12-", false)) {
            core.AppUtils.loadSeniorContent();
        }
        return Unit.INSTANCE;
    }
}
