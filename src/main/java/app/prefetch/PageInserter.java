/*
 * Coroutine body that writes one cloze score. create copies the DAO, tag and score into a fresh
 * instance, and invoke runs that copy at once. The write goes through ClozeIdQuery, which is
 * called directly, so the coroutine finishes without ever suspending.
 */
package app.prefetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores the percentage scored on one cloze passage (sc of the cl row whose
 * q_tag is tag).
 */
public final class PageInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClozeDao dao;
    public final String tag;
    public final int score;

    public PageInserter(ClozeDao dao, String tag, int score, Continuation continuation) {
        super(2, continuation);
        this.dao = dao;
        this.tag = tag;
        this.score = score;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries the same DAO, tag and score, so each launch writes the same value.
        return new PageInserter(this.dao, this.tag, this.score, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the work does not use it.
        return ((PageInserter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The query runs on whatever thread the coroutine was dispatched to, so the caller picks
        // the thread by its dispatcher.
        new ClozeIdQuery(this.dao, this.score, this.tag).call();
        return Unit.INSTANCE;
    }
}
