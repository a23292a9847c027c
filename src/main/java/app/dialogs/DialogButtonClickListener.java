/*
 * Click handler shared by both buttons of PermissionsRationaleDialog, which tells them apart by
 * actionId. Id 0 opens this app's system details settings screen and then dismisses the dialog;
 * any other value only dismisses it.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.fragment.app.DialogFragment;

public final class DialogButtonClickListener implements View.OnClickListener {


    public final int actionId;
    public final PermissionsRationaleDialog owner;

    public DialogButtonClickListener(@NonNull PermissionsRationaleDialog permissionsComfirmationDialog, int actionId){
        this.actionId = actionId;
        this.owner = permissionsComfirmationDialog;
    }
    @Override
    public final void onClick(View v) {
        switch (actionId){
            case 0:
                Activity activity = owner.requireActivity();
                // The package: URI built from this app's package name points the details screen at
                // this app.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The new-task flag makes the settings screen start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                owner.dismiss();
                break;
            default:
                DialogFragment dialog = owner;
                dialog.dismiss();
                break;
        }
    }
}
