/*
 * Pairs a token string with when it was received and how long it lives, both in milliseconds;
 * parse derives both from the token's iat and exp claims.
 */
package app.appcheck.internal;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.measurement.i1_2;

import java.util.Map;

public final class JwtToken {
    public static final int DEFAULT_VALUE = 0;
    public final long expiresInMillis;
    public final long receivedAtMillis;
    public final String token;

    public JwtToken(long expiresInMillis, long receivedAtMillis, String token) {
        Preconditions.checkNotEmpty(token);
        this.token = token;
        this.expiresInMillis = expiresInMillis;
        this.receivedAtMillis = receivedAtMillis;
    }

    public static JwtToken parse(String str) {
        Preconditions.checkNotNull(str);
        Map claims = i1_2.c0(str);
        long issuedAt = getLongValue("iat", claims);
        // Claims are treated as seconds: iat 1000 and exp 4600 give expiresIn 3,600,000 ms and
        // receivedAt 1,000,000 ms, and a missing claim counts as 0.
        long expiresIn = (getLongValue("exp", claims) - issuedAt) * 1000L;
        return new JwtToken(expiresIn, issuedAt * 1000L, str);
    }

    // Reads an integer claim, 0 when it is absent.
    public static long getLongValue(String key, Map claims) {
        Preconditions.checkNotNull(claims);
        Preconditions.checkNotEmpty(key);
        // A claim held as any type other than Integer, such as Long, throws ClassCastException
        // here.
        Integer value = (Integer) claims.get(key);
        return value == null ? 0L : value.longValue();
    }
}
