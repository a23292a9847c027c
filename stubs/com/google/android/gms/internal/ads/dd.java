// Stand-in for an ads SDK internal (unserved ads SDK): a settings source.
package com.google.android.gms.internal.ads;


public class dd {
    public dd() {
    }
}
