/*
 * A type-4 call that completes a TaskCompletionSource. runCall removes the null key from the
 * sender's registry and then sets the result to false. Remote errors become ApiException failures,
 * and runtime errors are set on the task directly. It registers no listener, reports null required
 * features and always answers false to auto-resolution.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import binding.DeleteFilePromptBinding;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An implementation of {@link BaseApiCall} that handles only unregister calls.
 */
public final class UnregisterApiCall extends BaseApiCall {
  public final TaskCompletionSource completer;

  /** Instantiates an {@link UnregisterApiCall} from the specified parameters. */
  public UnregisterApiCall(TaskCompletionSource completers) {
    super(4);
    completer = completers;
  }

  @Override
  public final void failWithStatus(Status status) {
    // setException, unlike trySetException, throws if the task has already been completed.
    completer.setException(new ApiException(status));
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    completer.setException(exception);
  }

  @Override
  public final void runCall(QuizSessionSender sender) throws DeadObjectException {
    try {
      unregisterListener(sender);
    } catch (DeadObjectException deadObjectException) {
      // The task is failed with status 19 before the DeadObjectException is rethrown, so the task
      // completes even though runCall throws.
      failWithStatus(ApiCall.statusFromRemoteException(deadObjectException));
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      failWithStatus(ApiCall.statusFromRemoteException(remoteException));
    } catch (RuntimeException runtimeException) {
      completer.setException(runtimeException);
    }
  }

  @Override
  public final void registerListener(
      final DeleteFilePromptBinding featureConnection, boolean releasing) {
    // Nothing to register.
  }

  public final void unregisterListener(QuizSessionSender sender) throws RemoteException {
    // The removal happens before the result is set, so the task reports false only after the
    // registry call has returned.
    sender.registry.remove(null);

    completer.setResult(Boolean.FALSE);
  }

  @Override
  public final boolean shouldAutoResolve(QuizSessionSender quizSessionSender) {
    // The registry lookup's result is discarded; the answer is always false.
    quizSessionSender.registry.get(null);
    return false;
  }

  @Override
  public final Feature[] getRequiredFeatures(QuizSessionSender sender) {
    sender.registry.get(null);
    return null;
  }
}
