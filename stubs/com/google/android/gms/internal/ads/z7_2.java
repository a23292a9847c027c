// Stand-in for an ads SDK internal (unserved ads SDK): a remote callback interface passed across a binder.
package com.google.android.gms.internal.ads;


import android.os.IInterface;

public interface z7_2 extends IInterface {
}
