// Stand-in for an ads SDK internal (unserved ads SDK): one of its feature flags, with the value it takes here.
package com.google.android.gms.internal.ads;


public final class s7_2 {
    public final String name;
    public final Object value;

    public s7_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
