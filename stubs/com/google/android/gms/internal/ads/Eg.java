// Stand-in for an ads SDK internal (unserved ads SDK): a loaded response.
package com.google.android.gms.internal.ads;


public class Eg {
    public Eg() {
    }
}
