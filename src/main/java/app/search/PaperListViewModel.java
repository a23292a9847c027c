package app.search;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the paper list handed over by PapersLiveDataUpdate; paperListData gives its
 * MutableLiveData, built on first use.
 */
public final class PaperListViewModel extends ViewModel {
    public final Lazy paperListData = LazyKt.lazy(LiveDataFactory.factory0);
}
