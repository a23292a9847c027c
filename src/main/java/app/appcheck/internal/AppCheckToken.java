package app.appcheck.internal;

import W2.y_2;

public final class AppCheckToken {
    public final String token;

    public AppCheckToken(String token) {
        y_2.e(token);
        this.token = token;
    }

    /**
     * Keeps only the token string; the expiry and receive times are dropped.
     */
    public static AppCheckToken fromJwt(JwtToken token) {
        y_2.i(token);
        return new AppCheckToken(token.token);
    }
}
