// Stand-in for an ads SDK internal (unserved ads SDK): a listener handed to its remote ad manager.
package com.google.android.gms.internal.ads;


public interface Pk {
}
