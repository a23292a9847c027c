// Stand-in for an ads SDK internal (unserved ads SDK): a loader setting.
package com.google.android.gms.internal.ads;


public class Cc {
    public Cc() {
    }
}
