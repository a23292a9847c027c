package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Small callbacks that R8 merged into one class, chosen by kind. Kind 8 is the failure listener of a
 * consent information update: the error is logged and the prompt stays as it is.
 */
public final class RequestParams implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public RequestParams(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("Consent", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }
}
