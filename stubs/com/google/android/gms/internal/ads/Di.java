// Stand-in for an ads SDK internal (unserved ads SDK): a web view client.
package com.google.android.gms.internal.ads;


public class Di {
    public Di() {
    }
}
