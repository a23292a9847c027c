/*
 * Value record for one file download: its id, name, size, downloaded amount, timestamp and URL.
 * Equality and hashing compare all six fields, and toString prints them in declaration order.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadEntity {
    /**
     * The only non-final field. It takes part in equals and hashCode, so changing it while the
     * instance sits in a hash-based set or map breaks lookups there.
     */
    public int downloaded;
    public final int downloadId;
    public final int fileSize;
    public final String name;
    public final long timeStamp;
    public final String url;

    /**
     * Throws if name or url is null; the numeric fields are stored as given, with no range checks.
     */
    public FileDownloadEntity(int downloadId, String name, int fileSize, int downloaded, long timeStamp, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.downloadId = downloadId;
        this.name = name;
        this.fileSize = fileSize;
        this.downloaded = downloaded;
        this.timeStamp = timeStamp;
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDownloadEntity)) {
            return false;
        }
        FileDownloadEntity other = (FileDownloadEntity) obj;
        if (this.downloadId != other.downloadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.fileSize != other.fileSize) {
            return false;
        }
        if (this.downloaded != other.downloaded) {
            return false;
        }
        if (this.timeStamp != other.timeStamp) {
            return false;
        }
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the same fields equals compares. The 64-bit
        // timestamp is folded by XORing its halves: 0x100000001 gives 0x100000000, whose int cast
        // is 0.
        int hash = (((this.downloadId * 31 + this.name.hashCode()) * 31 + this.fileSize) * 31 + this.downloaded) * 31;
        long time = this.timeStamp;
        return this.url.hashCode() + (hash + ((int) (time ^ (time >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        return "FileDownloadEntity(downloadId=" + this.downloadId + ", name=" + this.name + ", fileSize=" + this.fileSize + ", downloaded=" + this.downloaded + ", timeStamp=" + this.timeStamp + ", url=" + this.url + ")";
    }
}
