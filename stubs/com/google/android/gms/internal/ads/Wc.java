// Stand-in for an ads SDK internal (unserved ads SDK): a request listener.
package com.google.android.gms.internal.ads;


public class Wc {
    public Wc() {
    }
}
