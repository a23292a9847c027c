// Stand-in for an ads SDK internal (unserved ads SDK): a web view ad; R.b(url) loads a URL in it.
package com.google.android.gms.internal.ads;


public class hm {
    public final Loader R = new Loader();

    public static final class Loader {
        public String lastUrl;

        public void b(String url) {
            this.lastUrl = url;
        }
    }
}
