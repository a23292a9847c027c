// Stand-in for an ads SDK internal (unserved ads SDK): the ad request settings; c is the base URL.
package com.google.android.gms.internal.ads;


public class y5_2 {
    public final String c;

    public y5_2(String baseUrl) {
        this.c = baseUrl;
    }
}
