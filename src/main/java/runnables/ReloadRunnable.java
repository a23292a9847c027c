package runnables;

import cloze.ClozeUpdateContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;

/**
 * Kind 2: after new clozes came in, ClozeSelectionFragment reloads its passage list and closes the
 * fetch dialog (ClozeUpdateContinuation, on the main thread).
 */
public final class ReloadRunnable implements Runnable {
    public final ClozeSelectionFragment fragment;
    public final int kind;

    public ReloadRunnable(ClozeSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A screen already left has no list or dialog to update.
        if (this.fragment.isAdded()) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ClozeUpdateContinuation(this.fragment, null));
        }
    }
}
