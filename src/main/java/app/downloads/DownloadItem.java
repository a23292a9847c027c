/*
 * A value holding one FDT row: the file name, the favourite and recent flags, and a time stamp.
 * Equality, hashing and text all use the four fields, so two items match only when every field
 * does.
 */
package app.downloads;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the FDT table: a paper file the user opened (recent) or marked (favourite), keyed by
 * its file name fN.
 */
public final class DownloadItem {
    public final String title;
    public final boolean favourite;
    public final boolean recent;
    public final long timeStamp;

    public DownloadItem(String title, boolean favourite, boolean recent, long timeStamp) {
        // A null title fails here with fN in the message. title is therefore never null, and
        // hashCode can call it directly.
        Intrinsics.checkNotNullParameter(title, "fN");
        this.title = title;
        this.favourite = favourite;
        this.recent = recent;
        this.timeStamp = timeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        DownloadItem other = (DownloadItem) obj;
        return Intrinsics.areEqual(this.title, other.title) && this.favourite == other.favourite && this.recent == other.recent && this.timeStamp == other.timeStamp;
    }

    @Override
    public final int hashCode() {
        int result = ((this.title.hashCode() * 31 + (this.favourite ? 1 : 0)) * 31 + (this.recent ? 1 : 0)) * 31;
        // The long time stamp is folded into an int by XOR of its high and low halves, the same
        // way Long.hashCode does it.
        return result + ((int) (this.timeStamp ^ (this.timeStamp >>> 32)));
    }

    @Override
    public final String toString() {
        return "DownloadItem(fN=" + this.title + ", f=" + this.favourite + ", r=" + this.recent + ", date_created=" + this.timeStamp + ")";
    }
}
