package app.files;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import scopes.CoroutineScope;

import android.os.Handler;
import android.widget.Toast;

import app.solutions.viewer.DelayedAction;
import app.solutions.viewer.SolutionsFragment;

import app.ui.holders.SelectionHolder;

import storage.ClassUtils;

import strings.MessageFormatter;

import core.ResultUtils;
import core.Unit;

public final class ErrorNotifier extends SuspendLambda implements SuspendFunction2 {

    public ErrorNotifier(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorNotifier(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorNotifier) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtils.throwOnFailure(value);
        SolutionsFragment fragment = SelectionHolder.solutionsFragment;
        if (fragment != null) {
            Toast.makeText(fragment.requireContext(), "Something Went Wrong", 1).show();
            String fileName = String.valueOf(fragment.fileName);
            String sourceName = null;
            try {
                sourceName = MessageFormatter.replaceSuffix(fileName, "_s.pdf", ".pdf");
            } catch (Exception e) {
                // without a source name nothing is deleted
            }

            if (sourceName != null) {
                ClassUtils.delete(fragment.requireContext(), sourceName);
                Toast.makeText(fragment.requireContext(), "Files Corrupted", 1).show();
                new Handler().postDelayed(new DelayedAction(fragment, 0), 1000L);
            }
        }

        return Unit.INSTANCE;
    }
}
