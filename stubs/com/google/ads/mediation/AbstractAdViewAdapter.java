// Stand-in for the ads SDK's mediation adapter base (unserved ads SDK).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
