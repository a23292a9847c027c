package app.appcheck.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class AppCheckToken {
    public final String token;
    /** The lifetime the App Check service sent with the token ("3600s"); null for tokens made here. */
    public String expiration;

    public AppCheckToken(String token) {
        Preconditions.checkNotEmpty(token);
        this.token = token;
    }

    /**
     * Keeps only the token string; the expiry and receive times are dropped.
     */
    public static AppCheckToken fromJwt(JwtToken token) {
        Preconditions.checkNotNull(token);
        return new AppCheckToken(token.token);
    }
}
