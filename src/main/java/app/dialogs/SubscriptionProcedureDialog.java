/*
 * Dialog fragment that displays a subscription procedure stored as HTML in the app's shared
 * preferences, with a floating button whose clicks go to ClickDispatcher. onCreateView checks the
 * two required views and builds the binding. onViewCreated fills in the text, or shows a long
 * toast when no procedure is stored.
 */
package app.dialogs;

import app.crashreport.AppUtils;

import androidx.fragment.app.DialogFragment;

import androidx.core.text.HtmlCompat;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.click.ClickDispatcher;

import ecz.solutions.R;

public final class SubscriptionProcedureDialog extends DialogFragment {

    /**
     * Set by onCreateView once both required views are found; onViewCreated uses it without a null
     * check.
     */
    public h1_2 binding;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAppFullDialog);
    }

    @Override
    public final @NonNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = getLayoutInflater().inflate(R.layout.dailog_subscripution_procedure, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int missingId = R.id.id_fab_whatsapp;
        FloatingActionButton whatsappButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.id_fab_whatsapp);
        if (whatsappButton != null) {
            missingId = R.id.tv_subscription_msg;
            TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subscription_msg);
            if (message != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new h1_2(root, whatsappButton, message);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, a layout that has the floating button but lacks tv_subscription_msg fails
        // with an error naming tv_subscription_msg.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final SharedPreferences sharedPreferences = AppUtils.appPrefs;
        String clipDataText = sharedPreferences.getString("subscription_procedure_string", null);
        // Stays false only when the preference is absent, and that is the only case that shows the
        // toast.
        boolean procedureFound = false;
        // Only an absent key, which gives null, skips the text; any stored value is parsed as
        // HTML.
        if (clipDataText != null) {
            ((TextView) binding.Q).setText(HtmlCompat.fromHtml(clipDataText, 256));
            procedureFound = true;
        }
        // The toast and the button wiring are independent: the listener below is attached in both
        // cases.
        if (!procedureFound) {
            Toast.makeText(requireContext(), "Transaction Procedure Not Found", Toast.LENGTH_LONG).show();
        }
        ((FloatingActionButton) binding.P).setOnClickListener(new ClickDispatcher(this, 17));
    }

}
