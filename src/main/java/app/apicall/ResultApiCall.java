/*
 * Adapts a BaseImplementation.ApiMethodImpl to the ApiCall contract with type 1. runCall runs the
 * method on the sender's client, and failures are reported through setFailedResult on that same
 * object. registerListener records the method in the binding's listeners map and attaches a
 * StatusListener to it.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import com.google.android.gms.common.api.Api;

import binding.DeleteFilePromptBinding;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * An {@link ApiCall} that reports its outcome through a {@link CallCompleter}.
 */
public final class ResultApiCall extends ApiCall {

  public final BaseImplementation.ApiMethodImpl completer;

  /**
   * Instantiates a {@link ResultApiCall} for the given {@link CallCompleter}.
   */
  public ResultApiCall(BaseImplementation.ApiMethodImpl completer) {
    super(1);
    this.completer = completer;
  }

  @Override
  public final void failWithStatus(Status status) {
    // An IllegalStateException raised while setting the failed result is dropped rather than
    // passed to the caller.
    try {
      completer.setFailedResult(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    // Uses code 10 with the exception's simple class name and message, for example
    // "IllegalArgumentException: bad key".
    Status status =
        new Status(
            10,
            exception.getClass().getSimpleName() + ": "
                + exception.getLocalizedMessage());

    try {
      completer.setFailedResult(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void runCall(QuizSessionSender sender) throws DeadObjectException {
    // The outer catch also covers RuntimeExceptions thrown by setFailedResult inside the inner
    // handlers and routes them to failWithException.
    try {
      BaseImplementation.ApiMethodImpl completer = this.completer;
      Api.Client client = sender.client;
      try {
        completer.run(client);
      } catch (DeadObjectException e) {
        // Status 8 is recorded before rethrowing, so the method is failed even though the dead
        // connection propagates to the caller.
        completer.setFailedResult(new Status(8, e.getLocalizedMessage()));
        throw e;
      } catch (RemoteException e) {
        completer.setFailedResult(new Status(8, e.getLocalizedMessage()));
      }
    } catch (RuntimeException e) {
      failWithException(e);
    }
  }

  @Override
  public final void registerListener(
      final DeleteFilePromptBinding featureConnection, boolean forInsert) {
    featureConnection.listeners.put(this.completer, forInsert);
    completer.addStatusListener(new StatusListener(featureConnection, this.completer));
  }
}
