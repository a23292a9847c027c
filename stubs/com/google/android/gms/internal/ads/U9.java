// Stand-in for an ads SDK internal (unserved ads SDK): a client holding its channel c.
package com.google.android.gms.internal.ads;


public class U9 {
    public Object c;
}
