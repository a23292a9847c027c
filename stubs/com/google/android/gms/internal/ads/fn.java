// Stand-in for an ads SDK internal (unserved ads SDK): an HTTP request of its ad request service: URL a, mode b, headers c, body d, content type e.
package com.google.android.gms.internal.ads;

public class fn {
    public String a;
    public int b;
    public java.util.Map c;
    public byte[] d;
    public String e;

    public fn() {
    }
}
