// Stand-in for an ads SDK internal (unserved ads SDK): a device info source.
package com.google.android.gms.internal.ads;


public class Uh {
    public Uh() {
    }
}
