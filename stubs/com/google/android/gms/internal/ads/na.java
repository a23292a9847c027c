// Stand-in for an ads SDK internal (unserved ads SDK): a request signal source.
package com.google.android.gms.internal.ads;


public class na {
    public na() {
    }
}
