package ecz.solutions.testing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;

import ecz.solutions.dialog_fragments.UserLoginGmail;

/**
 * Plays Google's one-tap account chooser, which Play services shows outside the app (this host has
 * no Play services): the user picks an account, and the chooser hands the sign-in dialog the result
 * it gives, an ID token for that account.
 */
public final class OneTapAccountChooser {
    private OneTapAccountChooser() {
    }

    /** The user picks the account uid (name, email): the dialog receives the chooser's result. */
    public static void pick(UserLoginGmail dialog, String uid, String name, String email) throws Exception {
        dialog.onActivityResult(dialog.requestCode, Activity.RESULT_OK, result(uid, name, email));
    }

    /** The chooser's result for an account: status success and the credential with its ID token. */
    public static Intent result(String uid, String name, String email) throws Exception {
        JSONObject claims = new JSONObject().put("sub", uid).put("name", name).put("email", email);
        String token = part("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + "." + part("signature");
        Constructor<SignInCredential> make = SignInCredential.class.getDeclaredConstructor(String.class, String.class,
                String.class, String.class, Uri.class, String.class, String.class, String.class, PublicKeyCredential.class);
        make.setAccessible(true);
        SignInCredential credential = make.newInstance(email, name, null, null, null, null, token, null, null);
        Intent data = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status");
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential");
        return data;
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
