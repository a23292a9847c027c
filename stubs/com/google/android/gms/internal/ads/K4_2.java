// Stand-in for an ads SDK internal (unserved ads SDK): the reward item of a rewarded ad: d() the amount, e() the type.
package com.google.android.gms.internal.ads;


public final class K4_2 {
    private final int amount;
    private final String type;

    public K4_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int d() {
        return amount;
    }

    public String e() {
        return type;
    }
}
