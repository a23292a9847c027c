// Stand-in for the Firebase helper that reads the claims of a signed token (unserved firebase-appcheck), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** c0 reads the claims of a JWT: its middle part, Base64 (URL-safe) JSON. */
public final class i1_2 {
    private i1_2() {
    }

    /** The token's claims by name; empty when the token has no readable claims. */
    public static Map c0(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length < 2) {
            return Collections.emptyMap();
        }
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject claims = new JSONObject(new String(json, StandardCharsets.UTF_8));
            Map result = new HashMap();
            for (Iterator<String> keys = claims.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, claims.get(key));
            }
            return result;
        } catch (IllegalArgumentException | JSONException e) {
            return Collections.emptyMap();
        }
    }
}
