/*
 * Starts loading content for the chosen subject if a connection is available. When online, it
 * first launches FetchingDataCoroutine on the main scope to show the loading state. It then calls
 * exactly one loader, picked by the first of five substrings the subject contains. When offline,
 * it launches ShowLottieCoroutine instead. The loaders run in whatever context this coroutine was
 * launched with, while the view changes always go through MainScope.
 */
package app.dialogs;

import remote.RemoteRef;
import util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubjectSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FetchDataDialog fragment;
    /**
     * Matched by substring, case-sensitive, against the five names below.
     */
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

        // A null context and the value 3 are passed to the check unchanged.
        if (AppUtils.hasInternetDefault(null, 3)) {
            FetchDataDialog fragment = this.fragment;
            fragment.getClass();
            // The loading state is shown before a loader is chosen, so a subject that matches no
            // name still shows it but loads nothing.
            BuildersKt.launch(
                    CoroutineScopeKt.MainScope(),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FetchingDataCoroutine(fragment, null)
            );
            String subject = this.subject;
            // The checks run in order and the first match wins. For example, "Junior_Science"
            // calls loadJuniorContent, and a subject containing both "Primary" and "Senior" loads
            // primary content.
            if (StringsKt.contains(subject, "Primary", false)) {
                core.AppUtils.loadPrimaryContent();

            } else if (StringsKt.contains(subject, "Junior", false)) {
                core.AppUtils.loadJuniorContent();

            } else if (StringsKt.contains(subject, "Senior", false)) {
                core.AppUtils.loadSeniorContent();

            } else if (StringsKt.contains(subject, "Lesson_Preparation", false)) {
                // Both document subjects use the same loadDocument call with a different reference
                // and a null second argument.
                RemoteRef store = AppUtils.getLessonPreparationRef();
                core.AppUtils.loadDocument(store, null);
            }
            else if (StringsKt.contains(subject, "Exams_Time_Table", false)) {
                RemoteRef store = AppUtils.getExamsTimetableRef();
                core.AppUtils.loadDocument(store, null);
            }
        } else {
            BuildersKt.launch(
                    CoroutineScopeKt.MainScope(),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ShowLottieCoroutine(this.fragment, null)
            );
        }

        return Unit.INSTANCE;
    }
}
