// Stand-in for an ads SDK internal (unserved ads SDK): a signal source for a base URL.
package com.google.android.gms.internal.ads;


public class Rf {
    public final String baseUrl;
    public final na source;
    public final java.util.concurrent.Executor executor;

    public Rf(String baseUrl, na source, java.util.concurrent.Executor executor) {
        this.baseUrl = baseUrl;
        this.source = source;
        this.executor = executor;
    }
}
