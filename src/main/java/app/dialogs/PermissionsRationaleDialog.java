/*
 * Dialog fragment explaining that a permission was not granted. One button opens this app's system
 * settings and the other just closes the dialog. onCreateView inflates the layout, checks four
 * required views in order, and stores the root plus three of them in the binding. onViewCreated
 * sets the warning text and wires both buttons to DialogButtonClickListener.
 */
package app.dialogs;

import app.crypto.keyset.KeysetHolder;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ecz.solutions.R;

public final class PermissionsRationaleDialog extends DialogFragment {

    /**
     * Holds the root, both buttons and the id_tv_needed view; null until onCreateView succeeds.
     */
    public KeysetHolder binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        Bundle args = getArguments();
        if (args != null) { args.getBoolean("my_package_name", false); }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_permissions_rational, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int missingId = R.id.id_btn_give_permissions;
        Button first = (Button) ViewBindings.findChildViewById(view, R.id.id_btn_give_permissions);
        if (first != null) {
            missingId = R.id.id_btn_later_permissions;
            Button second = (Button) ViewBindings.findChildViewById(view, R.id.id_btn_later_permissions);
            if (second != null) {
                missingId = R.id.id_tv_clear_app_prompt_title;
                // The title view must exist, but it is not stored in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_clear_app_prompt_title) != null) {
                    missingId = R.id.id_tv_needed;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_needed);
                    if (message != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new KeysetHolder(root, first, second, message);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reports the first missing view. For example, if both buttons are present but the title
        // is not, the message names id_tv_clear_app_prompt_title.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Action id 0 opens the settings screen and then dismisses the dialog; id 1 only dismisses it.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The warning_permission_not_granted text replaces whatever text the layout gave the third
        // binding view.
        String title = getString(R.string.warning_permission_not_granted);
        ((TextView) binding.third).setText(title);
        ((Button) binding.first).setOnClickListener(new DialogButtonClickListener(this,0));
        ((Button) binding.second).setOnClickListener(new DialogButtonClickListener(this,1));
    }

}
