/*
 * Dialog that collects an activation code. It inflates its layout, confirms that the activate
 * button, the code input and the title exist, and stores them in a KeysetHolder. Clicks on the
 * activate button go to a ClickDispatcher built with this fragment and action 8. The binding field
 * is read later by ActivationCheckCoroutine to find the layout for the snackbar.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

import app.click.ClickDispatcher;
import app.crypto.keyset.KeysetHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationFragment extends DialogFragment {

    /**
     * Holds the root layout in both its first and third slots, with the button and the input
     * between them; it stays null until onCreateView succeeds.
     */
    public KeysetHolder binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The user can back out of the dialog without activating.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_act_dybo, container, false);
        // i always names the last view looked up, so the exception at the end names the first
        // required view that is missing.
        int i = R.id.id_btn_activate;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.id_btn_activate);
        if (button != null) {
            i = R.id.id_edt_amount;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.id_edt_amount);
            if (editText != null) {
                i = R.id.id_tv_app_activation_title;
                // The title is only checked for presence; it is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_app_activation_title) != null) {
                    CoordinatorLayout layout = (CoordinatorLayout) inflate;
                    // The root is passed twice so that it can be read both as the returned view
                    // and as the snackbar parent.
                    this.binding = new KeysetHolder(
                            layout, button, editText, layout
                    );
                    button.setOnClickListener(new ClickDispatcher(this, 8));
                    KeysetHolder binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    return (CoordinatorLayout) binding.first;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when one of the three views is absent, and the message names its resource,
        // for example the input's id when the button exists but the input does not.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
