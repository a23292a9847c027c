/*
 * Coroutine body that posts a fixed list of papers to the MutableLiveData held in a
 * PaperListViewModel. It has no suspension points, so a single call to invokeSuspend finishes all
 * the work.
 */
package app.search;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

public final class PapersLiveDataUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaperListViewModel viewModel;
    public final List papers;

    public PapersLiveDataUpdate(PaperListViewModel paperListViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        viewModel = paperListViewModel;
        papers = arrayList;
    }

    /**
     * Every new continuation gets its own lambda that points at the same view model and the same
     * list object; the list is shared, not copied.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PapersLiveDataUpdate(viewModel, (ArrayList) papers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance through create, and runs its
        // body at once.
        return ((PapersLiveDataUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any LiveData is touched.
        ResultKt.throwOnFailure(obj);
        // paperListData must hold a MutableLiveData; any other value makes this cast throw.
        MutableLiveData liveData = (MutableLiveData) viewModel.paperListData.getValue();

        Object papers = this.papers;
        // The list is posted as the same object, so later changes to it are visible to observers.
        liveData.postValue(papers);

        LinkedHashSet linkedHashSet = new LinkedHashSet<>((Collection) papers);

        linkedHashSet.size();

        return Unit.INSTANCE;
    }
}
