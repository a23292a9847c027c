// Stand-in for an ads SDK internal (unserved ads SDK): a request configuration.
package com.google.android.gms.internal.ads;


public class os {
    public os() {
    }
}
