/*
 * Shows one error message, passed in the fragment arguments under "error_message", with a single
 * dismiss button. onCreate reads the message. onCreateView inflates the layout, checks that the
 * button, message and title views exist, and stores a binding. onViewCreated then puts the message
 * into its view and wires the button, so it depends on the binding from onCreateView.
 */
package app.dialogs;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.click.ClickDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import appset.AdsController;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultDialog extends DialogFragment {
    public AdsController binding;
    public String errorMessage;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the dialog theme here in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Without arguments, errorMessage stays null.
            this.errorMessage = bundle2.getString("error_message");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the container passed to onCreateView is not used.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_e_statement_resulte_error, null, false);
        // i follows each lookup so the exception at the end names the first missing view; e.g.
        // with the button found but no message view, i holds the message ID.
        int i = R.id.id_dismiss_dialog;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.id_dismiss_dialog);
        if (materialButton != null) {
            i = R.id.id_tv_e_statement_error_massage;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_e_statement_error_massage);
            if (textView != null) {
                // The title is only checked for presence; it is not kept in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_e_statement_error_title)) != null) {
                    // The binding keeps the root, the dismiss button (read back as owner) and the
                    // message view (read back as state).
                    this.binding = new AdsController((ConstraintLayout) inflate, materialButton, textView);
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
                i = R.id.id_tv_e_statement_error_title;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdsController adsController = this.binding;
        Intrinsics.checkNotNull(adsController);
        ((TextView) adsController.state).setText(this.errorMessage);
        // The button's click is handled by ClickDispatcher with this fragment and selector 12.
        AdsController adsController2 = this.binding;
        Intrinsics.checkNotNull(adsController2);
        ((MaterialButton) adsController2.owner).setOnClickListener(new ClickDispatcher(this, 12));
    }
}
