package ecz.solutions.dialog_fragments;

import app.ads.CallbackHub;

import app.click.ClickDispatcher;

import L7.j_2;

import W2.y_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.GoogleAuthCredential;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;

import i3.a_2;

import bindings.FailedQuestionBinding;

import q1.AppUtils;

import r0.p_2;
import r0.v_2;

import v3.i_2;
import v3.l_2;
import v3.n_2;
import v3.o_2;

/**
 * Sign-in dialog: starts a one-tap sign-in and exchanges the returned ID token for a Firebase
 * credential.
 */
public final class UserLoginGmail extends p_2 {

    /**
     * K handles only results carrying this code; all others are ignored.
     */
    public final int requestCode = 2;
    public FailedQuestionBinding binding;

    public a_2 oneTapClient;
    public BeginSignInRequest signInRequest;

    public ProgressBar progressBar;
    public Boolean deleteAccountFlag;

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        s0(R.style.EczDialog);
        // Without arguments deleteAccountFlag stays null and the layout's own message text is
        // kept. If arguments are present but lack "loginMsg", getBoolean returns false and the
        // login message is shown.
        Bundle bundle = U;
        if (bundle != null)
            deleteAccountFlag = bundle.getBoolean("loginMsg");

        v_2 activity = c0();
        // oneTapClient is set only here, so K depends on N having run first.
        oneTapClient = new a_2(activity, new P2.a_2());
        com.google.android.gms.auth.api.identity.a_2 builder = BeginSignInRequest.j();
        String clientId = A(R.string.default_web_client_id);
        y_2.e(clientId);
        BeginSignInRequest.GoogleIdTokenRequestOptions options = builder.b = new BeginSignInRequest.GoogleIdTokenRequestOptions(
                true, clientId, null,
                false, null, null, false);
        builder.getClass();
        signInRequest = new BeginSignInRequest(builder.a, options, builder.e, false, builder.f, builder.c, builder.d, builder.g);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_user_login_gmail, container, false);
        
        // id is updated before each lookup so the exception below names the first missing view.
        int id = R.id.edt_fields_container;
        ConstraintLayout edtFieldsContainer = (ConstraintLayout) u8.d_2.l(view, id);
        if (edtFieldsContainer != null) {
            id = R.id.field_email;
            EditText fieldEmail = (EditText) u8.d_2.l(view, id);
            if (fieldEmail != null) {
                id = R.id.field_password;
                EditText fieldPassword = (EditText) u8.d_2.l(view, id);
                if (fieldPassword != null) {
                    id = R.id.id_msg_login;
                    TextView idMsgLogin = (TextView) u8.d_2.l(view, id);
                    if (idMsgLogin != null) {

                        // The layout's root must be a ConstraintLayout; it is passed twice to the
                        // binding.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) u8.d_2.l(view, id);
                        if (progressBar != null) {
                            id = R.id.sign_in_button;
                            SignInButton signInButton = (SignInButton) u8.d_2.l(view, id);

                            if (signInButton != null) {
                                binding = new FailedQuestionBinding(rootView, idMsgLogin, rootView, progressBar, signInButton);

                                j_2.d(rootView, "getRoot(...)");
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void Q() {
        super.Q();
        binding = null;
    }

    @Override
    public void Y() {
        super.Y();
        // Each time Y runs, any progress left from an earlier attempt is hidden and the sign-in
        // button is shown again.
        hideProgress();
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        FailedQuestionBinding rootBinding = binding;
        j_2.b(rootBinding);
        ProgressBar bar = (ProgressBar) rootBinding.progressBar;
        j_2.d(bar, "progressBar");
        // Kept in a field so hideProgress can reach the bar without going through the binding.
        progressBar = bar;

        Boolean deleteAccountFlag = this.deleteAccountFlag;
        if (deleteAccountFlag != null) {
            FailedQuestionBinding localBinding;
            int msgId;
            // true shows the account-deletion message and false the login message.
            if (deleteAccountFlag) {
                localBinding = binding;
                j_2.b(localBinding);
                msgId = R.string.user_acc_delete_msg;
            } else {
                localBinding = binding;
                j_2.b(localBinding);
                msgId = R.string.msg_login;
            }
            String msg = A(msgId);
            TextView idMsgLogin = (TextView) localBinding.message;
            idMsgLogin.setText(msg);
        }

        FailedQuestionBinding localBinding = binding;
        j_2.b(localBinding);
        SignInButton signInButton = (SignInButton) localBinding.signInButton;

        ClickDispatcher dispatcher = new ClickDispatcher(this, 19);
        signInButton.setOnClickListener(dispatcher);
    }

    @Override
    public void K(int requestCode, int resultCode, Intent data) {
        super.K(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            try {
                a_2 oneTapClient = this.oneTapClient;
                if (oneTapClient == null) {
                    j_2.j("oneTapClient");
                    throw null;
                }
                SignInCredential credential = oneTapClient.d(data);
                String tokenIDF = credential.U;

                Uri userName = credential.S;
                // Shown before the token is checked, so it also appears when the token is missing.
                Toast.makeText(d0(), "Almost Done", Toast.LENGTH_SHORT).show();

                // Without an ID token there is nothing to exchange, so the button is restored.
                if (tokenIDF != null) {
                    // The credential is built from the ID token alone; the second argument is
                    // null.
                    GoogleAuthCredential firebaseCredential =
                            new GoogleAuthCredential(tokenIDF, null);

                    StringBuilder builder = EntryPoint.sharedBuilder;

                    o_2 authCredentialTask = AppUtils.getFirebaseAuth().c(firebaseCredential);
                    
                    v_2 activity = c0();
                    CallbackHub callback = new CallbackHub(9, this, userName);
                    authCredentialTask.getClass();
                    // completion listener runs on the main thread and is tied to the activity lifecycle
                    l_2 localCompleteListener = new l_2(i_2.a, callback);
                    authCredentialTask.b.g(localCompleteListener);
                    n_2.i(activity).j(localCompleteListener);
                    authCredentialTask.q();
                } else hideProgress();

            } catch (Exception e) {
                hideProgress();
            }
        }
    }

    public final void setSignInButtonVisible(boolean isVisible) {
        if (isVisible) {
            FailedQuestionBinding binding = this.binding;
            j_2.b(binding);
            ((SignInButton) binding.signInButton).setVisibility(View.VISIBLE);
        } else {
            FailedQuestionBinding binding2 = this.binding;
            j_2.b(binding2);
            ((SignInButton) binding2.signInButton).setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress bar and shows the sign-in button. The button step needs binding to be
     * non-null, so this may only be called between O and Q.
     */
    public final void hideProgress() {
        View bar = progressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        setSignInButtonVisible(true);
    }

}
