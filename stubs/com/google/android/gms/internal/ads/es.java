// Stand-in for an ads SDK internal (unserved ads SDK): the SDK's settings object.
package com.google.android.gms.internal.ads;


public class es {
    public es() {
    }
}
