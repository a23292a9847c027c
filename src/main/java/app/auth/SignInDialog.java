package app.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import ecz.solutions.R;

/**
 * Asks the signed-in user to confirm deleting their account; the delete button hands over to
 * ClickDispatcher kind 7, which deletes the user or, without one, opens the sign-in dialog.
 */
public class SignInDialog extends DialogFragment {
    public FirebaseUser currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_account_deletion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button delete = view.findViewById(R.id.btn_delete_account);
        delete.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
