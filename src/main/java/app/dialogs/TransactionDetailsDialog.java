/*
 * Cancelable dialog fragment for entering transaction details: an amount, a mobile money message
 * and a phone number, plus a button whose clicks go to ClickDispatcher. onCreateView checks six
 * required views in a fixed order. It builds the binding from the root, the button, the three text
 * fields and the activation container. onViewCreated then sets the mobile money field's hint from
 * shared preferences and attaches the click listener.
 */
package app.dialogs;

import app.crashreport.AppUtils;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import app.download.ClozeBinding;

import app.click.ClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ecz.solutions.R;

public final class TransactionDetailsDialog extends DialogFragment {

    /**
     * Null until onCreateView finds all six views; onViewCreated dereferences it without a check.
     */
    public ClozeBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Explicitly keeps the dialog cancelable, which is also the DialogFragment default.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.dialog_transaction_details, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int missingId = R.id.id_btn_whatsapp_dev;
        Button whatsappButton = (Button) ViewBindings.findChildViewById(root, R.id.id_btn_whatsapp_dev);
        if (whatsappButton != null) {
            missingId = R.id.id_edt_amount;
            EditText amount = (EditText) ViewBindings.findChildViewById(root, R.id.id_edt_amount);
            if (amount != null) {
                missingId = R.id.id_edt_mobile_money_msg;
                EditText mobileMoneyMsg = (EditText) ViewBindings.findChildViewById(root, R.id.id_edt_mobile_money_msg);
                if (mobileMoneyMsg != null) {
                    missingId = R.id.id_edt_phone_number;
                    EditText phoneNumber = (EditText) ViewBindings.findChildViewById(root, R.id.id_edt_phone_number);
                    if (phoneNumber != null) {
                        // The cast happens before the last two checks, so a root that is not a
                        // ConstraintLayout throws ClassCastException even when those views exist.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        CoordinatorLayout activationContainer = (CoordinatorLayout) ViewBindings.findChildViewById(root,
                                R.id.id_tv_app_activation_container);
                        if (activationContainer != null) {
                            // The title is only checked for presence; it is not stored in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.id_tv_app_activation_title) != null) {
                                binding = new ClozeBinding(layout, whatsappButton, amount, mobileMoneyMsg, phoneNumber, activationContainer, 27);
                                return layout;
                            }
                            // Unlike the earlier checks, missingId for the last two views is set
                            // after the lookup, and only when it fails.
                            missingId = R.id.id_tv_app_activation_title;
                        } else {
                            missingId = R.id.id_tv_app_activation_container;
                        }
                    }
                }
            }
        }
        // Example: if every view is present except the activation title, this reports
        // id_tv_app_activation_title.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A missing preference gives a null hint, so the field shows no hint text.
        String appContent = AppUtils.appPrefs.getString("subscription_whatsapp_msg_string", null);
        ((EditText) binding.mobileMoneyMsg).setHint(appContent);
        ((Button) binding.whatsappButton).setOnClickListener(new ClickDispatcher(this, 18));
    }

}
