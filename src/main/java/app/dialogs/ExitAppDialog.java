/*
 * Shows a dialog whose title, message and button label all come from fragment arguments
 * (argTitleKey, argMsgKey, argBtnTextKey). onCreate copies the three strings into fields.
 * onCreateView inflates the layout and stores the button and two text views in an ExitAppBinding.
 * onViewCreated copies the fields into those views and attaches the button's click handler.
 * onCreate and onViewCreated both try to set the window animation, and each attempt is skipped
 * while no dialog or window exists.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chatbot.tasks.ExitAppBinding;
import app.click.ClickDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAppDialog extends DialogFragment {
    public ExitAppBinding binding;
    /**
     * These "" defaults hold only until onCreate, which always overwrites all three fields.
     */
    public String title = "";
    public String message = "";
    public String buttonText = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        // getDialog() can still be null this early in the lifecycle, hence the null checks;
        // onViewCreated applies the animation again.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
        BaseBundle bundle2 = getArguments();
        // String.valueOf turns a missing bundle or missing key into the text "null" rather than
        // leaving the field null.
        this.title = String.valueOf(bundle2 != null ? bundle2.getString("argTitleKey") : null);
        BaseBundle bundle3 = getArguments();
        this.message = String.valueOf(bundle3 != null ? bundle3.getString("argMsgKey") : null);
        BaseBundle bundle4 = getArguments();
        this.buttonText = String.valueOf(bundle4 != null ? bundle4.getString("argBtnTextKey") : null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is passed as parent but not attached, so the root's layout params are
        // resolved against it.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit_app, group, false);
        // i follows each lookup so the exception names the first missing view; e.g. with the
        // button present and no message view, it reports id_tv_msg_app.
        int i = R.id.btn_exit_app;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_exit_app);
        if (button != null) {
            i = R.id.id_tv_msg_app;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_msg_app);
            if (textView != null) {
                i = R.id.id_tv_title_exit_app;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_title_exit_app);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Mapping used by onViewCreated: first is the button, second the message view,
                    // third the title view; the root itself is not stored.
                    ExitAppBinding exitAppBinding = new ExitAppBinding();
                    exitAppBinding.first = button;
                    exitAppBinding.second = textView;
                    exitAppBinding.third = textView2;
                    this.binding = exitAppBinding;
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The dialog exists by now, so its window animations can be set before it is shown.
        Dialog shownDialog = getDialog();
        if (shownDialog != null && shownDialog.getWindow() != null) {
            shownDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
        ExitAppBinding exitAppBinding = this.binding;
        Intrinsics.checkNotNull(exitAppBinding);
        ((TextView) exitAppBinding.third).setText(this.title);
        ExitAppBinding exitAppBinding2 = this.binding;
        Intrinsics.checkNotNull(exitAppBinding2);
        ((TextView) exitAppBinding2.second).setText(this.message);
        ExitAppBinding exitAppBinding3 = this.binding;
        Intrinsics.checkNotNull(exitAppBinding3);
        ((Button) exitAppBinding3.first).setText(this.buttonText);
        // The button's click is handled by ClickDispatcher with this fragment and selector 13.
        ExitAppBinding exitAppBinding4 = this.binding;
        Intrinsics.checkNotNull(exitAppBinding4);
        ((Button) exitAppBinding4.first).setOnClickListener(new ClickDispatcher(this, 13));
    }
}
