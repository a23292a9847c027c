// Stand-in for a content-provider query of Firebase's installations helper (unserved Firebase), under the minified name the app's files use.
package O5;

import android.database.Cursor;
import android.net.Uri;

/** A query against one content provider client, closed when done. */
public interface o_2 {
    void close();

    Cursor e(Uri uri, String[] projection, String[] selectionArgs);
}
