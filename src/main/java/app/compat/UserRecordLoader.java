package app.compat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import remote.StoreRegistry;

/**
 * Reads the signed-in user's record Users/&lt;uid&gt; once; CompatHelper stores its validity as the
 * preference act_validity, which the subscription check reads. Without a signed-in user nothing
 * is read.
 */
public final class UserRecordLoader {
    private UserRecordLoader() {
    }

    public static void load() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        String uid = ((zzx) user).P.O;
        StoreRegistry.getInstance().ref("Users").child(uid).listenOnce(new CompatHelper(0));
    }
}
