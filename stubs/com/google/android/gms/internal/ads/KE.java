// Stand-in for an ads SDK internal (unserved ads SDK): a provider that builds a new object on each d().
package com.google.android.gms.internal.ads;


public interface KE extends OE {
}
