/*
 * Runs a TaskApiCall against a session's client and records the outcome in a TaskCompletionSource.
 * runCall passes the executor, the doExecute method name and its parameter types, the sender's
 * client and the completion source to LibraryAccess.callRemote. Remote and runtime errors become
 * task failures, but a dead connection propagates to the caller. registerListener records the
 * completion source in the binding's taskListeners map and attaches a DispatchHolder as the task's
 * completion listener. Feature needs and auto-resolution are read from the wrapped TaskApiCall.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import binding.DeleteFilePromptBinding;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.api.ApiException;

import app.ads.callbacks.DispatchHolder;
import shape.LibraryAccess;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureApiCall extends BaseApiCall {

  public final TaskCompletionSource taskCompleter;
  public final TaskApiCall executor;
  public final StatusExceptionMapper listenerHolder;

  public FeatureApiCall(
      int featureOnly,
      TaskApiCall registrationMethods,
      TaskCompletionSource completionSource,
      StatusExceptionMapper holder
      ) {
    super(featureOnly);
    this.taskCompleter = completionSource;
    this.executor = registrationMethods;
    this.listenerHolder = holder;
    // Type 2 cannot be combined with a TaskApiCall that auto-resolves missing features;
    // construction fails with IllegalArgumentException instead.
    if (featureOnly == 2 && registrationMethods.shouldAutoResolveMissingFeatures()) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void failWithStatus(Status status) {
    // A Status with a resolution becomes a ResolvableApiException, so the receiver can start that
    // resolution. trySetException leaves an already completed task unchanged.
    taskCompleter.trySetException(
        status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    taskCompleter.trySetException(exception);
  }

  @Override
  public final void runCall(QuizSessionSender sender) throws DeadObjectException {
    TaskCompletionSource taskCompleter = this.taskCompleter;
    try {
      LibraryAccess.callRemote(executor, TaskApiCall.class, "doExecute", new Class<?>[]{com.google.android.gms.common.api.Api.AnyClient.class, TaskCompletionSource.class}, sender.client, taskCompleter);
    } catch (DeadObjectException deadObjectException) {
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      failWithStatus(ApiCall.statusFromRemoteException(remoteException));
    } catch (RuntimeException runtimeException) {
      // Runtime errors from the call complete the task exceptionally instead of escaping runCall.
      taskCompleter.trySetException(runtimeException);
    }
  }

  @Override
  public final void registerListener(
      DeleteFilePromptBinding featureConnection, boolean releasing) {
    // The flag is stored against the completion source before the listener is attached, so the map
    // entry already exists when the listener runs.
    featureConnection.taskListeners.put(this.taskCompleter, releasing);
    final TaskCompletionSource taskCompleter = this.taskCompleter;
    taskCompleter.getTask().addOnCompleteListener(new DispatchHolder(3, featureConnection, taskCompleter, false));
  }

  /**
   * Both feature queries defer to the wrapped TaskApiCall and ignore the sender.
   */
  @Override
  public final boolean shouldAutoResolve(QuizSessionSender quizSessionSender) {
    return this.executor.shouldAutoResolveMissingFeatures();
  }

  @Override
  public final Feature[] getRequiredFeatures(QuizSessionSender sender) {
    return this.executor.zab();
  }
}
