// Stand-in for an ads SDK internal (unserved ads SDK): a lazily found media extension: zza() gives its constructor.
package com.google.android.gms.internal.ads;


import java.lang.reflect.Constructor;

public interface T_2 {
    Constructor zza() throws ClassNotFoundException;
}
