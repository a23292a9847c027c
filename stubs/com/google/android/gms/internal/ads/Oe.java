// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds a Context.
package com.google.android.gms.internal.ads;


public class Oe implements OE {
    private final android.content.Context value;

    public Oe(android.content.Context value) {
        this.value = value;
    }

    public android.content.Context a() {
        return value;
    }

    @Override
    public android.content.Context d() {
        return value;
    }
}
