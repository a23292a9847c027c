/*
 * Plain mutable record of bounds, index and label, all starting null.
 */
package app.transfer;

import android.graphics.RectF;

public final class ViewInfo {
    public RectF bounds;
    public Integer index;
    public String label;
}
