/*
 * A coroutine body that reads one paper's favourite state through DocumentUtils.isFavorite and
 * posts it to the view model's questionsState, running straight through without suspending.
 */
package questions;

import documents.DocumentUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Looks up whether the paper is a favourite and posts it to the view model. */
public final class FetchQuestionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String paperId;
    public final QuestionsViewModel viewModel;

    public FetchQuestionsCoroutine(String paperId, QuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.paperId = paperId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchQuestionsCoroutine(this.paperId, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance from the captured paper id and view model before
        // running it.
        return ((FetchQuestionsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(value);
        // getValue() must return a holder here; a null would throw before anything is posted.
        viewModel.questionsState.getValue().postValue(DocumentUtils.isFavorite(paperId));
        return Unit.INSTANCE;
    }
}
