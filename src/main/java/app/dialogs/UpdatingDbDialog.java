/*
 * Shows a fixed dialog with a title, a message and one button, and reads no arguments.
 * onCreateView checks the four expected views and keeps only the root and the button in a
 * SessionBridge. onViewCreated gives that button its click handler, so the binding must be set
 * before it runs.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher;
import app.tasks.SessionBridge;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatingDbDialog extends DialogFragment {
    public SessionBridge binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_updating_db, group, false);
        // i follows each lookup so the exception names the first missing view; e.g. a layout
        // without tv_dialog_title reports that ID.
        int i = R.id.btn_download_new_app;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_download_new_app);
        if (button != null) {
            i = R.id.container;
            // The container and both text views are only checked for presence.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
                i = R.id.tv_dialog_msg;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_msg)) != null) {
                    i = R.id.tv_dialog_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_title)) != null) {
                        this.binding = new SessionBridge((ConstraintLayout) inflate, button);
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks go to ClickDispatcher with this fragment and selector 11; the button is read back
        // from SessionBridge.delegate.
        SessionBridge sessionBridge = this.binding;
        Intrinsics.checkNotNull(sessionBridge);
        ((Button) sessionBridge.delegate).setOnClickListener(new ClickDispatcher(this, 11));
    }
}
