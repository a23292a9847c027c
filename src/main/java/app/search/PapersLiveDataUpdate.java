package app.search;

import U7.E_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;

import app.async.ResumeCallback;
import app.functions.SuspendFunction2;
import app.results.ResultUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import y7.w_2;

public final class PapersLiveDataUpdate extends E7.i_2 implements SuspendFunction2 {
    public final PaperListViewModel viewModel;
    public final List papers;

    public PapersLiveDataUpdate(PaperListViewModel paperListViewModel, ArrayList arrayList, ResumeCallback continuation) {
        super(2, continuation);
        viewModel = paperListViewModel;
        papers = arrayList;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback continuation) {
        // The new instance shares the same list reference; the papers are not copied.
        return new PapersLiveDataUpdate(viewModel, (ArrayList) papers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PapersLiveDataUpdate) create((E_2) obj, (ResumeCallback) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        // paperListData must hold a D_2; any other value makes this cast throw.
        C_2 liveData = (D_2) viewModel.paperListData.getValue();

        Object papers = this.papers;
        // The list is handed over as is, so later changes to it by the caller remain visible
        // through this value.
        liveData.h(papers);

        LinkedHashSet linkedHashSet = new LinkedHashSet<>((Collection) papers);

        linkedHashSet.size();

        return w_2.a;
    }
}
