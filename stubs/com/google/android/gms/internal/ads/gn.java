// Stand-in for an ads SDK internal (unserved ads SDK): an HTTP response of its ad request service: status a, headers b, body c, duration d (ms).
package com.google.android.gms.internal.ads;

public class gn {
    public int a;
    public java.util.Map b;
    public String c;
    public long d;

    public gn() {
    }
}
