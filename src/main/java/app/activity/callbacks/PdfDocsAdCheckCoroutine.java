/*
 * Coroutine body that checks connectivity for a PdfViewQuestions screen and, when hasInternet
 * returns true, launches PdfLoadingAdCoroutine on a fresh MainScope to load the docs reward ad. It
 * follows the same steps as ActivityDocsAdCheckCoroutine, but for the PDF viewer. invoke builds a
 * new instance with create and runs invokeSuspend once. Without a connection it returns Unit and
 * does nothing else.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import ecz.solutions.activities.PdfViewQuestions;

import util.AppUtils;

public final class PdfDocsAdCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewQuestions activity;
    /**
     * Set to true by the only constructor, which create also uses, so every instance passes true
     * to hasInternet.
     */
    public final boolean checkAds;

    public PdfDocsAdCheckCoroutine(PdfViewQuestions pdfViewQuestions, Continuation continuation) {
        super(2, continuation);
        this.activity = pdfViewQuestions;
        this.checkAds = true;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfDocsAdCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfDocsAdCheckCoroutine pdfDocsAdCheckCoroutine = (PdfDocsAdCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfDocsAdCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PdfViewQuestions pdfViewQuestions = this.activity;
        if (AppUtils.hasInternet(pdfViewQuestions, this.checkAds)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfLoadingAdCoroutine(pdfViewQuestions, null));
        }
        return Unit.INSTANCE;
    }
}
