// Stand-in for the ads SDK's AdRequest and its Builder (unserved ads SDK): the options of one ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /** The builder the request was made from; the SDK's own code reads it as field a. */
    public final Builder a;
    public final Set<String> keywords;
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.a = builder;
        this.keywords = Collections.unmodifiableSet(new HashSet<>(builder.keywords));
        this.extras = new Bundle(builder.extras);
    }

    public static class Builder {
        public final Set<String> keywords = new HashSet<>();
        public final Bundle extras = new Bundle();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
