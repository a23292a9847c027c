// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds an os.
package com.google.android.gms.internal.ads;


public class oh implements OE {
    private final os value;

    public oh(os value) {
        this.value = value;
    }

    public os a() {
        return value;
    }

    @Override
    public os d() {
        return value;
    }
}
