/*
 * Sets an outline's shape to a caller-supplied convex path in one static call.
 */
package windowinsets;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {

    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
