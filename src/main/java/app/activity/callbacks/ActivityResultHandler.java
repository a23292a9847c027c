/*
 * Handles activity results for a BaseActivity and also serves as an action callback that collapses
 * its search view. requestCode picks the result branch. With 1, the data URI from the result
 * intent is attached to a WhatsApp VIEW intent. Any other value treats the result as the outcome
 * of an app-update flow and reports cancel or failure by toast.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;

import actions.ActionCallback;
import ecz.solutions.activities.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.constants.AppConstants;

import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback, ActionCallback {
    public final BaseActivity activity;
    /**
     * Selects the onActivityResult branch; onAction does not read it.
     */
    public final int requestCode;

    public ActivityResultHandler(BaseActivity baseActivity, int i) {
        this.requestCode = i;
        this.activity = baseActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.requestCode;
        BaseActivity baseActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intent intent = result.getData();
                // Nothing happens when the result carries no intent or that intent has no data
                // URI.
                if (intent != null) {
                    Uri data = intent.getData();
                    Objects.toString(data);
                    if (data != null) {
                        data.getPath();
                    }
                    if (data != null) {
                        Intrinsics.checkNotNullParameter(AppConstants.mailAddresses, "addresses");
                        // Uses the first entry of AppConstants.phoneNumbers, so that list must not
                        // be empty or get throws IndexOutOfBoundsException; the returned URI is
                        // attached as EXTRA_STREAM.
                        Intent share2whatsapp = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + AppConstants.phoneNumbers.get(0) + " &text=dana"));
                        share2whatsapp.putExtra("android.intent.extra.STREAM", data);
                        share2whatsapp.putExtra("android.intent.extra.SUBJECT", "Kindly Include the Document below in the your App");
                        // The intent starts only if some installed app can handle it, which avoids
                        // ActivityNotFoundException; otherwise it is dropped without notice.
                        if (share2whatsapp.resolveActivity(baseActivity.getPackageManager()) != null) {
                            baseActivity.startActivity(share2whatsapp);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. OK does nothing. Cancel shows
                // "Update Canceled", closes the task's activities with finishAffinity, and then
                // also reaches the "Update Failed" toast, because 0 is not -1. Any other code
                // shows only "Update Failed".
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        Toast.makeText(baseActivity, "Update Canceled", Toast.LENGTH_LONG).show();
                        baseActivity.finishAffinity();
                    }
                    if (resultCode != -1) {
                        try {
                            Toast.makeText(baseActivity, "Update Failed", Toast.LENGTH_LONG).show();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public void onAction() {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        SearchView searchView = baseActivity.searchView;
        if (searchView != null) {
            searchView.onActionViewCollapsed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }
}
