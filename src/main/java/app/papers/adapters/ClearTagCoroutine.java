package app.papers.adapters;

import continuations.Continuation;
import core.ResultUtils;
import core.Unit;
import coroutines.CoroutineScope;
import ecz.solutions.databases.room.AppDb;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import runtime.ItemPosition;
import ecz.solutions.subjects.ScoreBinding;
import ecz.solutions.subjects.SubjectItem;

public final class ClearTagCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ItemPosition currentPosition;

    public ClearTagCoroutine(ItemPosition itemPosition, Continuation continuation) {
        super(2, continuation);
        this.currentPosition = itemPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTagCoroutine(this.currentPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearTagCoroutine clearTagCoroutine = (ClearTagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearTagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AppDb appDb = AppDb.instance;
        if (appDb != null) {
            ScoreBinding cacheDao = appDb.cacheDao();
            if (cacheDao != null) {
                cacheDao.updateState(((SubjectItem) this.currentPosition.value).tag, false);
            }
        }
        return Unit.INSTANCE;
    }
}
