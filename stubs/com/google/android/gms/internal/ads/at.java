// Stand-in for an ads SDK internal (unserved ads SDK): a sink of request states.
package com.google.android.gms.internal.ads;


public interface at {
    void a(Xs state);
}
