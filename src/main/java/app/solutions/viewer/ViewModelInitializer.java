package app.solutions.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.search.PaperSearchViewModel;
import cloze.ClozeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a screen's view model on first use (for LazyKt.lazy), scoped to that fragment: kind 20
 * gives the cloze list's ClozeViewModel, any other kind the paper list's PaperSearchViewModel.
 */
public class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class<? extends ViewModel> type = kind == 20 ? ClozeViewModel.class : PaperSearchViewModel.class;
        return new ViewModelProvider(fragment).get(type);
    }
}
