// Stand-in for the consent SDK's device description in a consent request (unserved UMP consent), under the
// name the app's files use.
package adsconfig;

import java.util.List;

/** The screen the consent form would be shown on: size in dp, density and display cutouts. */
public final class DeviceInfo {
    public List displayCutouts;
    public Integer screenWidthDp;
    public Integer screenHeightDp;
    public Double density;
}
