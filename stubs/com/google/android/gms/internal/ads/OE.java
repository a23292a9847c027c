// Stand-in for an ads SDK internal (unserved ads SDK): a provider of one object, d().
package com.google.android.gms.internal.ads;


public interface OE {
    Object d();
}
