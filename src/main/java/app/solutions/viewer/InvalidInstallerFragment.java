package app.solutions.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;
import ecz.solutions.R;

/**
 * Tells that this copy of the app was not installed from the store; its button opens the app's
 * store page (ClickDispatcher action 20).
 */
public final class InvalidInstallerFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_invalid_installer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_install_from_store).setOnClickListener(new ClickDispatcher(this, 20));
    }
}
