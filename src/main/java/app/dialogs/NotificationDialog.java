/*
 * Dialog fragment that shows an HTML notification message read from the app's shared preferences,
 * with a single dismiss button whose clicks go to ClickDispatcher. onCreateView inflates the
 * layout and verifies its required views before filling the binding. onViewCreated then relies on
 * that binding being set.
 */
package app.dialogs;

import app.chatbot.tasks.ExitAppBinding;

import app.click.ClickDispatcher;

import app.crashreport.AppUtils;

import androidx.fragment.app.DialogFragment;

import androidx.core.text.HtmlCompat;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ecz.solutions.R;

public final class NotificationDialog extends DialogFragment {

    /**
     * Set only when onCreateView finds every required view; null until then.
     */
    public ExitAppBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style is set in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_dialog, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int missingId = R.id.btn_notification_dismiss;
        Button dismiss = (Button) ViewBindings.findChildViewById(view, R.id.btn_notification_dismiss);
        if (dismiss != null) {
            missingId = R.id.id_tv_notification_msg;
            TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_notification_msg);
            if (message != null) {
                missingId = R.id.id_tv_notification_prompt_title;
                // The title view must exist, but it is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_notification_prompt_title) != null) {
                    FrameLayout root = (FrameLayout) view;
                    binding = new ExitAppBinding(root, dismiss, message);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Each view that is found moves missingId on to the next one. For example, if the message
        // view is absent, the error names id_tv_notification_msg.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * If notifications_string is missing, getString returns null, and String.valueOf turns that
     * into the text "null" before the HTML is parsed.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) binding.message).setText(HtmlCompat.fromHtml(String.valueOf(AppUtils.appPrefs.getString("notifications_string", null)), 256));
        ((Button) binding.dismiss).setOnClickListener(new ClickDispatcher(this, 16));
    }

}
