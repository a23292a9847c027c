/*
 * Base for queued remote calls that carry an integer type tag. Subclasses run against a
 * QuizSessionSender, report failure as a Status or a RuntimeException, and register completion
 * listeners on a DeleteFilePromptBinding.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import binding.DeleteFilePromptBinding;

public abstract class ApiCall {
    public final int type;

    public ApiCall(int type){
        this.type = type;
    }

    /**
     * Builds a code-19 Status whose message is the exception's simple class name, a colon and its
     * localized message. For example, a DeadObjectException with no message gives
     * "DeadObjectException: null".
     */
    public static Status statusFromRemoteException(RemoteException e) {
        String localizedMessage = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, localizedMessage);
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException exception);

    public abstract void runCall(QuizSessionSender quizSessionSender) throws DeadObjectException;

    public abstract void registerListener(final DeleteFilePromptBinding featureConnection, boolean releasing);

}
