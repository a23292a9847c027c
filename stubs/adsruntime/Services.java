// Stand-in for the ads SDK's service locator (unserved ads SDK): its clock and connection setup.
package adsruntime;

import adsutil.AdsService;

public final class Services {
    public static final Services INSTANCE = new Services();

    public final Object clock = new Object();
    public final AdsService adsService = new AdsService();

    private Services() {
    }
}
