// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds a dd.
package com.google.android.gms.internal.ads;


public class We implements OE {
    private final dd value;

    public We(dd value) {
        this.value = value;
    }

    @Override
    public dd d() {
        return value;
    }
}
