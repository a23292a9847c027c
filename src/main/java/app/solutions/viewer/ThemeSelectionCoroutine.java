/*
 * Suspend lambda of two arguments whose whole work is to store the SubjectSelection given at
 * construction in the static SettingsListeners.refreshCallback. Because it never suspends, invoke
 * runs it to completion at once.
 */
package app.solutions.viewer;

import app.literature.settings.SettingsListeners;
import ecz.solutions.fragments.SubjectSelection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubjectSelection selection;

    public ThemeSelectionCoroutine(SubjectSelection subjectSelection, Continuation continuation) {
        super(2, continuation);
        this.selection = subjectSelection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each call gets a fresh instance carrying the same
        // selection.
        return new ThemeSelectionCoroutine(this.selection, continuation);
    }

    @Override
    public final Object invoke(Object currentSuspendPoint, Object resultContinuation) {
        ThemeSelectionCoroutine coroutine = (ThemeSelectionCoroutine)create(currentSuspendPoint, (Continuation) resultContinuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and Unit is returned in every case.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value is a failed Result, its exception is rethrown here, before any state
        // is changed.
        ResultKt.throwOnFailure(result);
        SubjectSelection selection = this.selection;
        Intrinsics.checkNotNullParameter(selection, "onUpdateFragmentTheme");
        // This overwrites any earlier callback, so the most recently run instance is the one
        // registered.
        SettingsListeners.refreshCallback = selection;
        return Unit.INSTANCE;
    }
}
