// Stand-in for the consent SDK's cutout check (unserved UMP consent SDK).
package display;

import android.view.DisplayCutout;

public final class CutoutUtils {
    private CutoutUtils() {
    }

    public static void check(DisplayCutout cutout) {
        if (cutout == null) {
            throw new NullPointerException("cutout");
        }
    }
}
