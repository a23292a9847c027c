// Stand-in for an ads SDK internal (unserved ads SDK): a signal carrying the response JSON.
package com.google.android.gms.internal.ads;


public class Dj {
    public final es settings;
    public final org.json.JSONObject json;

    public Dj(es settings, org.json.JSONObject json) {
        this.settings = settings;
        this.json = json;
    }
}
