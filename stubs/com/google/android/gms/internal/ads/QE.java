// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds a set of objects.
package com.google.android.gms.internal.ads;


public class QE implements OE {
    private final java.util.Set value;

    public QE(java.util.Set value) {
        this.value = value;
    }

    @Override
    public java.util.Set d() {
        return value;
    }
}
