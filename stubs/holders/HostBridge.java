// Stand-in for the PDF view library's link handler (not served): keeps the activity that links in the document would open in.
package holders;

import android.app.Activity;

public final class HostBridge {
    public final Activity activity;

    public HostBridge(Activity activity) {
        this.activity = activity;
    }
}
