// Stand-in for an ads SDK internal (unserved ads SDK): its web view load listener, l().
package com.google.android.gms.internal.ads;


public interface Fe {
    void l(String url, int errorCode, String description, boolean success);
}
