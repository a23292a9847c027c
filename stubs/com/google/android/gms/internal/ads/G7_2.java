// Stand-in for an ads SDK internal (unserved ads SDK): a media track selection factory, by kind.
package com.google.android.gms.internal.ads;


public class G7_2 {
    public final int kind;

    public G7_2(int kind) {
        this.kind = kind;
    }
}
