// Stand-in for androidx.core's platform accessibility node provider (pre-API 26) (androidx.core internals the served library keeps private), under the minified name the app's files use.
package X;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.tasks.SessionBridge;

/** The platform provider that hands node and action requests to the compat provider. */
public class j_2 extends AccessibilityNodeProvider {
    public final SessionBridge compat;

    public j_2(SessionBridge compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = compat.getHolder(virtualViewId);
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = compat.getViewHolder(focus);
        return node == null ? null : node.unwrap();
    }
}
