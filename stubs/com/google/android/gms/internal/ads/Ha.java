// Stand-in for an ads SDK internal (unserved ads SDK): its mediation adapter wrapper; O is the adapter.
package com.google.android.gms.internal.ads;

public class Ha {
    public Object O;

    public Ha() {
    }
}
