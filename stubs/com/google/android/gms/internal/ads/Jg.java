// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds the SDK's settings (es).
package com.google.android.gms.internal.ads;


public class Jg implements OE {
    private final es value;

    public Jg(es value) {
        this.value = value;
    }

    public es a() {
        return value;
    }

    @Override
    public es d() {
        return value;
    }
}
