// Stand-in for an ads SDK internal (unserved ads SDK): its future callback: h(result) on success, zza(error) on failure.
package com.google.android.gms.internal.ads;


public interface yx {
    void h(Object result);

    void zza(Throwable error);
}
