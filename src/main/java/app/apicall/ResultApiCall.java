package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import api.ApiClient;

import binding.DeleteFilePromptBinding;

import pending.CallCompleter;

import text.StringFormatter;

/**
 * An {@link ApiCall} that reports its outcome through a {@link CallCompleter}.
 */
public final class ResultApiCall extends ApiCall {

  public final CallCompleter completer;

  /**
   * Instantiates a {@link ResultApiCall} for the given {@link CallCompleter}.
   */
  public ResultApiCall(CallCompleter completer) {
    // Passes 1 as the call type fixed on ApiCall.
    super(1);
    this.completer = completer;
  }

  @Override
  public final void failWithStatus(Status status) {
    // An IllegalStateException from setFailure is swallowed, so reporting a failure never throws
    // out of this method.
    try {
      completer.setFailure(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    // Code 10 with a message of the form "SimpleName: message", e.g. "IllegalArgumentException:
    // bad id".
    Status status =
        new Status(
            10,
            StringFormatter.concat(
                exception.getClass().getSimpleName(), ": ", exception.getLocalizedMessage()),
            null,
            null);

    try {
      completer.setFailure(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void runCall(QuizSessionSender sender) throws DeadObjectException {
    try {
      CallCompleter completer = this.completer;
      ApiClient client = sender.client;
      try {
        completer.dispatch(client);
      } catch (DeadObjectException e) {
        completer.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
        // The failure is recorded first and the DeadObjectException is then rethrown, so the
        // caller also learns the connection is dead. Other RemoteExceptions are only recorded,
        // with code 8.
        throw e;
      } catch (RemoteException e) {
        completer.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
      }
    } catch (RuntimeException e) {
      // Any RuntimeException, including one thrown by setFailure in the inner catches, is reported
      // through failWithException.
      failWithException(e);
    }
  }

  @Override
  public final void registerListener(
      final DeleteFilePromptBinding featureConnection, boolean forInsert) {
    ((Map) featureConnection.listeners).put(this.completer, forInsert);
    // The completer is stored in the listeners map with its flag before the status listener is
    // attached.
    completer.addStatusListener(new StatusListener(featureConnection, this.completer));
  }
}
