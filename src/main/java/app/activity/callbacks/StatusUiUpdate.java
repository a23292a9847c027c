/*
 * One-argument Kotlin function that updates a BaseActivity from an emitted value, with caseIndex
 * choosing how the value is read. Case 0 checks an AppUpdateInfo and may start an immediate in-app
 * update. Case 1 refreshes the subscription validity text, case 2 may open the reward-ad dialog,
 * and case 3 redraws the user details header. Any other index shows or hides the delete-account
 * menu item. Every path returns Unit or throws.
 */
package app.activity.callbacks;

import android.content.IntentSender;
import android.support.v4.media.session.b_2;
import android.view.Menu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.internal.ads.uc;
import com.google.android.material.navigation.NavigationView;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import time.SessionClock;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Objects;

public final class StatusUiUpdate extends Lambda implements Function1 {
    /**
     * Fixed at construction; the emitted object's runtime type must match what this case casts to,
     * or ClassCastException is thrown.
     */
    public final int caseIndex;
    public final BaseActivity activity;

    public StatusUiUpdate(BaseActivity baseActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.caseIndex) {
            // Case 0: the update flow starts only when updateAvailability is 2 and
            // the immediate update type (1) is allowed.
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Kept as 1 or 0 rather than a boolean; e.g. updateAvailability 2 gives 1, and any
                // other value gives 0.
                int isUpdateAvailable = updateInfo.updateAvailability() == 2 ? 1 : 0;
                // Inlined options validation; both properties are always set here.
                byte requiredFlags = (byte) ((byte) (0 | 1) | 2);
                if (requiredFlags != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((requiredFlags & 1) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((requiredFlags & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                // These options ask for update type 1 without asset pack deletion; identical
                // options are built again below for the actual launch.
                int isImmediateAllowed = updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()) ? 1 : 0;
                if (isUpdateAvailable != 0 && isImmediateAllowed != 0) {
                    // Both appUpdateManager and activityResultLauncher must be assigned before an
                    // update can start, or UninitializedPropertyAccessException is thrown.
                    if (baseActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    ActivityResultLauncher updateResultLauncher = baseActivity.activityResultLauncher;
                    if (updateResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updateResultLauncher");
                        throw null;
                    }
                    byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                    if (optionFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((optionFlags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((optionFlags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    AppUpdateOptions appUpdateOptions = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build();
                    // The update flow marks the AppUpdateInfo as started before launching, so a
                    // repeated emission of the same AppUpdateInfo does not launch the flow twice.
                    baseActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, updateResultLauncher, appUpdateOptions);
                }
                return unit;
            case 1:
                // The emitted string is not read. Any emission formats b_2.p() minus
                // SessionClock.now() with SessionClock.formatDuration into the
                // subscription_validity text. The update is skipped while activationStatusText is
                // null.
                String appVersion = (String) obj;
                TextView textView = baseActivity.activationStatusText;
                if (textView != null) {
                    textView.setText(baseActivity.getString(R.string.subscription_validity, SessionClock.formatDuration(b_2.p() - SessionClock.now())));
                }
                return unit;
            case 2:
                uc rewardResult = (uc) obj;
                Objects.toString(rewardResult);
                // Any non-null emission opens the dialog; null is ignored.
                if (rewardResult != null) {
                    baseActivity.showDownloadRewardAdDialog();
                }
                return unit;
            case 3:
                // The flag's value is not used; each emission only rebuilds the header.
                Boolean isActive = (Boolean) obj;
                baseActivity.updateUserDetailsHeader();
                return unit;
            default:
                // A null emission throws NullPointerException. true shows the delete-account item
                // and false hides it; the menu must contain id_delete_account, or setVisible is
                // called on null.
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNull(enabled);
                boolean isEnabled = enabled.booleanValue();
                NavigationView navigationView = baseActivity.userDetailsNavHeader;
                if (navigationView != null) {
                    Menu menu = navigationView.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                    menu.findItem(R.id.id_delete_account).setVisible(isEnabled);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userDetailsNavHeader");
                throw null;
        }
    }
}
