package app.dialogs;

import app.content.ContentLoader;
import app.store.TableStore;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubjectSelectCoroutine extends SuspendLambda implements Function2 {

    public final FetchDataDialog fragment;
    public final String subject;

    public SubjectSelectCoroutine(FetchDataDialog fragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.subject = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubjectSelectCoroutine(this.fragment, this.subject, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubjectSelectCoroutine coroutine = (SubjectSelectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        if (AppUtils.checkInternetConnection(null, 3)) {
            FetchDataDialog fragment = this.fragment;
            fragment.getClass();
            U7.G_2.s(
                    U7.G_2.d(),
                    null, null,
                    new FetchingDataCoroutine(fragment, null), 3
            );
            String subject = this.subject;
            if (S7.f_2.Q(subject, "Primary", false)) {
                ContentLoader.loadPrimaryContent();

            } else if (S7.f_2.Q(subject, "Junior", false)) {
                ContentLoader.loadJuniorContent();

            } else if (S7.f_2.Q(subject, "Senior", false)) {
                ContentLoader.loadSeniorContent();

            } else if (S7.f_2.Q(subject, "Lesson_Preparation", false)) {
                TableStore store = AppUtils.getLessonPreparationStore();
                ContentLoader.loadDocument(store, null);
            }
            else if (S7.f_2.Q(subject, "Exams_Time_Table", false)) {
                TableStore store = AppUtils.getExamTimeTableStore();
                ContentLoader.loadDocument(store, null);
            }
        } else {
            U7.G_2.s(
                    U7.G_2.d(),
                    null, null,
                    new ShowLottieCoroutine(this.fragment, null), 3
            );
        }

        return Unit.INSTANCE;
    }
}
