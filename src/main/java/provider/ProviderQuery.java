package provider;

import android.database.Cursor;
import android.net.Uri;

/** A query against one content provider client, closed when done. */
public interface ProviderQuery extends AutoCloseable {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    @Override
    void close();
}
