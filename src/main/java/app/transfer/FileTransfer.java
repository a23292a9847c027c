package app.transfer;

import android.os.ParcelFileDescriptor;

import w.e_2;

/**
 * Each transfer gets its own buffer. The descriptor and length stay unset until the caller fills
 * them.
 */
public final class FileTransfer {
    public final e_2 buffer = new e_2(0);
    public ParcelFileDescriptor descriptor;
    public long length;
}
