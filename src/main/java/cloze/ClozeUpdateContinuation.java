/*
 * Coroutine body run after a cloze update: it shows a Cloze Updated toast, reloads the cloze list
 * through the fragment's ClozeViewModel when StructureActivity.secondaryKey is set, and confirms
 * the dialog held in SharedDialogRefs.handlerB. create builds a fresh instance bound to the same
 * fragment for each start, and invoke creates one and runs its body at once with Unit.
 */
package cloze;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import app.dialogs.DialogActions;
import app.dialogs.SharedDialogRefs;

import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;
import ecz.solutions.quiz.structureCloze.StructureActivity;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ClozeUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClozeSelectionFragment fragment;

    public ClozeUpdateContinuation(ClozeSelectionFragment clozeSelectionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = clozeSelectionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClozeUpdateContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClozeUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine resumed with a failure, before any UI work.
        ResultKt.throwOnFailure(obj);
        ClozeSelectionFragment clozeSelectionFragment = this.fragment;
        Toast.makeText(clozeSelectionFragment.requireContext(), "Cloze Updated", Toast.LENGTH_LONG).show();
        String str = StructureActivity.secondaryKey;
        // With no secondary key the list is not reloaded, but the dialog is still confirmed.
        if (str != null) {
            ((ClozeViewModel) clozeSelectionFragment.viewModel.getValue()).loadClozes(str);
        }
        DialogActions dialogActions = SharedDialogRefs.handlerB;
        if (dialogActions != null) {
            dialogActions.confirm();
        }
        return Unit.INSTANCE;
    }
}
