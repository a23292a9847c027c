/*
 * Captures an AdRequestBuilder's settings as final fields and records the creation time from
 * System.currentTimeMillis.
 */
package app.ads.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestConfig {

    public final ArrayList<String>   urls;
    public final Set<String>   keywords;
    public final Bundle extras;

    public final int treatmentFlag;

    public final Set<String> deviceIds;

    public final Bundle targeting;
    public final Set<String> exclusions;

    public final boolean familyFlag;

    public final int timeoutMillis;
    public final long createdAtMillis = System.currentTimeMillis();

    /**
     * The three sets are wrapped with Collections.unmodifiableSet, which blocks writes through
     * this object but still shows later changes made through the builder. urls, extras and
     * targeting are the builder's own objects, shared as they are.
     */
    public AdRequestConfig(AdRequestBuilder builder) {
        AdRequestBuilder b = builder;
        this.urls = b.urls;
        this.keywords = Collections.unmodifiableSet(b.keywords);
        this.extras = b.extras;
        Collections.unmodifiableMap(b.extrasByType);
        this.deviceIds = Collections.unmodifiableSet(b.deviceIds);

        this.targeting = b.targeting;
        this.exclusions = Collections.unmodifiableSet(b.exclusions);

        this.familyFlag = b.familyFlag;
        this.timeoutMillis = b.timeoutMillis;
        this.treatmentFlag = b.treatmentFlag;
    }

}
