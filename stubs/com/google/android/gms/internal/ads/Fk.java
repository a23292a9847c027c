// Stand-in for an ads SDK internal (unserved ads SDK): its logger.
package com.google.android.gms.internal.ads;


public class Fk {
    public Fk() {
    }
}
