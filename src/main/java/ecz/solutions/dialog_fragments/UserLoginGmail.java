/*
 * Shows a dialog that runs Google One Tap sign-in and wraps the returned ID token in a Firebase
 * GoogleAuthCredential for the FirebaseAuth instance. onCreate reads an optional flag from the
 * arguments and builds the sign-in client and request. onCreateView checks that the required views
 * exist and fills the binding, and onViewCreated picks the message text from the flag and attaches
 * a click listener to the sign-in button. The result arrives in onActivityResult: a token leads to
 * a Firebase task with a completion callback, while any failure restores the button through
 * hideProgress.
 */
package ecz.solutions.dialog_fragments;

import app.ads.CallbackHub;

import app.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.GoogleAuthCredential;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;

import bindings.FailedQuestionBinding;

import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.Task;

public final class UserLoginGmail extends DialogFragment {

    /**
     * onActivityResult handles only results carrying this code; all others are ignored.
     */
    public final int requestCode = 2;
    /**
     * Non-null only while the view exists; the failure paths of onActivityResult also dereference
     * it through hideProgress.
     */
    public FailedQuestionBinding binding;

    /**
     * Created in onCreate from the host activity and used in onActivityResult to read the
     * credential out of the result Intent.
     */
    public SignInClient oneTapClient;
    public BeginSignInRequest signInRequest;

    /**
     * Copied from the binding in onViewCreated; it is null before that, and hideProgress allows
     * for this.
     */
    public ProgressBar progressBar;
    /**
     * Stays null when the dialog has no arguments, which leaves the layout's own message text in
     * place.
     */
    public Boolean deleteAccountFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        Bundle bundle = getArguments();
        // If arguments exist but have no loginMsg key, getBoolean returns false, so the flag
        // becomes false rather than staying null and the login message is shown.
        if (bundle != null)
            deleteAccountFlag = bundle.getBoolean("loginMsg");

        FragmentActivity activity = requireActivity();
        // oneTapClient is set only here, so onActivityResult depends on onCreate having run first.
        oneTapClient = Identity.getSignInClient(activity);
        BeginSignInRequest.Builder builder = BeginSignInRequest.builder();
        String clientId = getString(R.string.default_web_client_id);
        // Asks for a Google ID token for the server client id and offers every account on the
        // device, not only accounts that have already authorized the app.
        BeginSignInRequest.GoogleIdTokenRequestOptions options = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true).setServerClientId(clientId)
                .setFilterByAuthorizedAccounts(false).build();
        builder.setGoogleIdTokenRequestOptions(options);
        signInRequest = builder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_user_login_gmail, container, false);
        
        // id tracks the view being looked up; the first missing view ends the nested checks and
        // its name goes into the exception, so a layout without field_password fails naming
        // field_password.
        int id = R.id.edt_fields_container;
        ConstraintLayout edtFieldsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (edtFieldsContainer != null) {
            id = R.id.field_email;
            EditText fieldEmail = (EditText) ViewBindings.findChildViewById(view, id);
            if (fieldEmail != null) {
                id = R.id.field_password;
                EditText fieldPassword = (EditText) ViewBindings.findChildViewById(view, id);
                if (fieldPassword != null) {
                    id = R.id.id_msg_login;
                    TextView idMsgLogin = (TextView) ViewBindings.findChildViewById(view, id);
                    if (idMsgLogin != null) {

                        ConstraintLayout rootView = (ConstraintLayout) view;
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.sign_in_button;
                            SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(view, id);

                            if (signInButton != null) {
                                // rootView fills two constructor slots; the email, password and
                                // field-container views are required to exist but are not kept.
                                binding = new FailedQuestionBinding(rootView, idMsgLogin, rootView, progressBar, signInButton);

                                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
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
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time onStop runs, any progress left from an earlier attempt is hidden and the sign-in
        // button is shown again.
        hideProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FailedQuestionBinding rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);
        ProgressBar bar = rootBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(bar, "progressBar");
        progressBar = bar;

        // Worked cases: true shows user_acc_delete_msg, false shows msg_login, and null skips the
        // block so the layout's text stays.
        Boolean deleteAccountFlag = this.deleteAccountFlag;
        if (deleteAccountFlag != null) {
            FailedQuestionBinding localBinding;
            int msgId;
            if (deleteAccountFlag) {
                localBinding = binding;
                Intrinsics.checkNotNull(localBinding);
                msgId = R.string.user_acc_delete_msg;
            } else {
                localBinding = binding;
                Intrinsics.checkNotNull(localBinding);
                msgId = R.string.msg_login;
            }
            String msg = getString(msgId);
            TextView idMsgLogin = localBinding.message;
            idMsgLogin.setText(msg);
        }

        FailedQuestionBinding localBinding = binding;
        Intrinsics.checkNotNull(localBinding);
        SignInButton signInButton = localBinding.signInButton;

        ClickDispatcher dispatcher = new ClickDispatcher(this, 19);
        signInButton.setOnClickListener(dispatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code only reach the superclass call above.
        if (requestCode == this.requestCode) {
            try {
                SignInClient oneTapClient = this.oneTapClient;
                // Reached only if onCreate never ran; the thrown exception is caught below and
                // ends in hideProgress.
                if (oneTapClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                // Throws when the Intent carries no credential, for example when the user
                // dismissed the picker; that lands in the catch and restores the button.
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String tokenIDF = credential.getGoogleIdToken();

                Uri userName = credential.getProfilePictureUri();
                // The toast appears before the token is checked, so it also shows when no token
                // comes back.
                Toast.makeText(requireContext(), "Almost Done", Toast.LENGTH_SHORT).show();

                // With no ID token there is nothing to hand to Firebase, so the progress is hidden
                // and the button is shown again.
                if (tokenIDF != null) {
                    GoogleAuthCredential firebaseCredential =
                            new GoogleAuthCredential(tokenIDF, null);

                    StringBuilder builder = EntryPoint.logBuffer;

                    Task authCredentialTask = FirebaseAuth.getInstance().c(firebaseCredential);
                    
                    FragmentActivity activity = requireActivity();
                    // The callback gets this dialog and the profile picture Uri (held in
                    // userName), so it can use both once the Firebase task completes.
                    CallbackHub callback = new CallbackHub(9, this, userName);
                    // completion listener runs on the main thread and is tied to the activity lifecycle
                    authCredentialTask.addOnCompleteListener(activity, callback);
                } else hideProgress();

            } catch (Exception e) {
                hideProgress();
            }
        }
    }

    /**
     * Switches between VISIBLE and GONE, so a hidden button takes up no layout space.
     */
    public final void setSignInButtonVisible(boolean isVisible) {
        if (isVisible) {
            FailedQuestionBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.signInButton.setVisibility(View.VISIBLE);
        } else {
            FailedQuestionBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.signInButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress bar and shows the sign-in button. The button step needs binding to be
     * non-null, so this may only be called between onCreateView and onDestroyView.
     */
    public final void hideProgress() {
        View bar = progressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        setSignInButtonVisible(true);
    }

}
