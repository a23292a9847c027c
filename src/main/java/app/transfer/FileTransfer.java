/*
 * Mutable holder of an empty ArrayMap, a file descriptor and a length, all assigned by callers.
 */
package app.transfer;

import android.os.ParcelFileDescriptor;

import androidx.collection.ArrayMap;

public final class FileTransfer {
    public final ArrayMap buffer = new ArrayMap(0);
    public ParcelFileDescriptor descriptor;
    public long length;
}
