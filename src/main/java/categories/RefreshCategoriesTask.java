/*
 * Coroutine body that refills the content store. Each start builds a fresh instance through create
 * and runs invokeSuspend, which makes four AppUtils calls in a fixed order: the lesson preparation
 * document first, then junior, primary and senior content. No step suspends, so the calls run one
 * after another on the thread the coroutine runs on, and the result is Unit.
 */
package categories;

import core.AppUtils;
import ecz.solutions.fragments.CategorySelection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run when the category list is empty: fetches the lesson preparation store, then the junior,
 * primary and senior content into the database, whose tables the screens observe.
 */
public final class RefreshCategoriesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into every instance create makes.
     */
    public final CategorySelection selection;

    public RefreshCategoriesTask(CategorySelection selection, Continuation continuation) {
        super(2, continuation);
        this.selection = selection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCategoriesTask(this.selection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike a plain launch body, invoke passes on whatever invokeSuspend returns, which here
        // is Unit.
        return ((RefreshCategoriesTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is thrown here, before any loading starts.
        ResultKt.throwOnFailure(result);
        // The lesson preparation reference is loaded before the three content levels.
        AppUtils.loadDocument(util.AppUtils.getLessonPreparationRef(), null);
        AppUtils.loadJuniorContent();
        AppUtils.loadPrimaryContent();
        AppUtils.loadSeniorContent();
        return Unit.INSTANCE;
    }
}
