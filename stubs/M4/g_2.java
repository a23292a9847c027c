// Stand-in for Firebase Authentication's user-deletion callback (not served): signs the deleted user out.
package M4;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class g_2 {
    public final FirebaseAuth auth;
    public final FirebaseUser user;

    public g_2(FirebaseAuth auth, FirebaseUser user) {
        this.auth = auth;
        this.user = user;
    }

    public void onDeleted() {
        if (auth.f == user) {
            auth.signOut();
        }
    }
}
