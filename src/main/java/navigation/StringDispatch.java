package navigation;

import java.util.ArrayList;
import java.util.Collection;

import ecz.solutions.fragments.PaperSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the titles (years) listed under a subject and asks the paper list's view model for the
 * papers under each of them; kind only tells the call sites apart.
 */
public final class StringDispatch extends Lambda implements Function1 {
    public final int kind;
    public final PaperSelection selection;
    public final String subjectTag;

    public StringDispatch(int kind, PaperSelection selection, String subjectTag) {
        super(1);
        this.kind = kind;
        this.selection = selection;
        this.subjectTag = subjectTag;
    }

    @Override
    public final Object invoke(Object titles) {
        ArrayList<String> list = titles == null ? new ArrayList<>() : new ArrayList<String>((Collection<String>) titles);
        selection.getViewModel().searchPapers("", list, subjectTag, selection.forceRefresh);
        return Unit.INSTANCE;
    }
}
