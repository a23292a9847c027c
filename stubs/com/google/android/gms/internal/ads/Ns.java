// Stand-in for an ads SDK internal (unserved ads SDK): its mediation load-failure listener, o(error).
package com.google.android.gms.internal.ads;


public interface Ns {
    void o(Eb error);
}
