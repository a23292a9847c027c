/*
 * A dialog fragment that applies the EczDialog style, inflates the app-closing layout without
 * attaching it to the container, and wires its close button to a ClickDispatcher built from this
 * fragment and action code 14.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;
import ecz.solutions.R;

/** Tells that the app is closing; its button finishes the activity (ClickDispatcher action 14). */
public final class AppClosingDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle only takes effect if it is called before
        // the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_app_closing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_close_app).setOnClickListener(new ClickDispatcher(this, 14));
    }
}
