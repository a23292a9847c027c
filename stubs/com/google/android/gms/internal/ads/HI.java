// Stand-in for an ads SDK internal (unserved ads SDK): its media player's track selection parameters (viewport a x b, c: orientation may change).
package com.google.android.gms.internal.ads;


public class HI {
    public int a = Integer.MAX_VALUE;
    public int b = Integer.MAX_VALUE;
    public boolean c = true;
}
