package auth;

import com.google.firebase.auth.FirebaseAuth;

import ecz.solutions.EntryPoint;
import kotlin.jvm.internal.Intrinsics;

/** The app's FirebaseAuth, as EntryPoint keeps it. */
public final class AuthUtils {
    private AuthUtils() {
    }

    /** Does not return normally before EntryPoint.onCreate has set it. */
    public static FirebaseAuth getFirebaseAuth() {
        FirebaseAuth auth = EntryPoint.firebaseAuth;
        if (auth != null) {
            return auth;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
        throw null;
    }
}
