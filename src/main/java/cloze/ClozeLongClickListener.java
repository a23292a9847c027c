/*
 * Long-click handler that consumes every long click and does nothing else.
 */
package cloze;

import android.view.View;

public final class ClozeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
