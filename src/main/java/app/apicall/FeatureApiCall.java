package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import binding.DeleteFilePromptBinding;

import registration.RegistrationSpec;

import api.ResolvableException;

import api.StatusException;

import app.ads.callbacks.DispatchHolder;

import app.compat.CompatHelper;

import tasks.ResultCompleter;

/**
 * An ApiCall that invokes the RemoteOperation held in the executor spec and reports its outcome
 * through a ResultCompleter.
 */
public final class FeatureApiCall extends BaseApiCall {

  public final ResultCompleter taskCompleter;
  public final RegistrationSpec executor;
  public final CompatHelper listenerHolder;

  public FeatureApiCall(
      int featureOnly,
      RegistrationSpec registrationMethods,
      ResultCompleter completionSource,
      CompatHelper holder
      ) {
    super(featureOnly);
    this.taskCompleter = completionSource;
    this.executor = registrationMethods;
    this.listenerHolder = holder;
    // Call type 2 cannot be combined with an auto-resolving spec. The constructor rejects it, so
    // no instance ever holds that combination.
    if (featureOnly == 2 && registrationMethods.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void failWithStatus(Status status) {
    // A Status with a non-null Q is wrapped as a ResolvableException. Any other Status becomes a
    // StatusException.
    taskCompleter.setFailure(
        status.Q != null ? new ResolvableException(status) : new StatusException(status));
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    taskCompleter.setFailure(exception);
  }

  @Override
  public final void runCall(QuizSessionSender sender) throws DeadObjectException {
    ResultCompleter taskCompleter = this.taskCompleter;
    try {
      ((RemoteOperation) ((RegistrationSpec) executor.inner).payload)
          .invoke(sender.client, taskCompleter);
    } catch (DeadObjectException deadObjectException) {
      // A DeadObjectException propagates without completing the task. Other RemoteExceptions fail
      // it with code 19 through statusFromRemoteException.
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      failWithStatus(ApiCall.statusFromRemoteException(remoteException));
    } catch (RuntimeException runtimeException) {
      // A runtime exception fails the task as-is, not wrapped in a Status.
      taskCompleter.setFailure(runtimeException);
    }
  }

  @Override
  public final void registerListener(
      DeleteFilePromptBinding featureConnection, boolean releasing) {
    ((Map) featureConnection.taskListeners).put(this.taskCompleter, releasing);
    final ResultCompleter taskCompleter = this.taskCompleter;
    // The completer is put in taskListeners before the holder is queued on its dispatcher.
    taskCompleter.dispatcher.enqueue(new DispatchHolder(3, featureConnection, taskCompleter, false));
  }

  @Override
  public final boolean shouldAutoResolve(QuizSessionSender quizSessionSender) {
    return this.executor.autoResolve;
  }

  @Override
  public final Feature[] getRequiredFeatures(QuizSessionSender sender) {
    // The outer spec's payload is the required features. The inner spec's payload is the operation
    // that runCall invokes.
    return (Feature[]) this.executor.payload;
  }
}
