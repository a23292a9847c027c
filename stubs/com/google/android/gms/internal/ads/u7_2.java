// Stand-in for an ads SDK internal (unserved ads SDK): its flag store: get(flag) answers the flag's value.
package com.google.android.gms.internal.ads;


public final class u7_2 {
    public Object get(s7_2 flag) {
        return flag.value;
    }
}
