// Stand-in for an ads SDK internal (unserved ads SDK): a task run once, zza().
package com.google.android.gms.internal.ads;


public interface Os {
    void zza();
}
