/*
 * Registered on a PendingResult so that its completion, with any status, removes it from the
 * binding's listeners collection.
 */
package app.apicall;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import binding.DeleteFilePromptBinding;

/** Forgets a pending result in the connection's listeners once it completes. */
public final class StatusListener implements PendingResult.StatusListener {
    public final DeleteFilePromptBinding featureConnection;
    public final PendingResult result;

    public StatusListener(DeleteFilePromptBinding featureConnection, PendingResult result) {
        this.featureConnection = featureConnection;
        this.result = result;
    }

    @Override
    public void onComplete(Status status) {
        // The status is ignored: success, failure and cancellation all remove the entry, so
        // finished results don't pile up in the collection.
        featureConnection.listeners.remove(result);
    }
}
