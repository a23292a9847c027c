// Stand-in for an ads SDK internal (unserved ads SDK): a web view ad's state flags.
package com.google.android.gms.internal.ads;


public class Tl {
    public boolean a0;
    public boolean b0;
}
