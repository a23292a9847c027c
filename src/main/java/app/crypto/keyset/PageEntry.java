package app.crypto.keyset;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the pT table (one paper file). The columns follow the content node's fields:
 * tg = table_name, itT = rvItemTitle, pT = p_title, fN = f_name, qUrl = q_url, sUrl = s_url,
 * sh = shown, sS = s_size, sl = solved, iu = imgUrl.
 */
public final class PageEntry {
    /** tg */
    public final String subjectTag;
    /** itT: the group (list) title the paper is listed under. */
    public final String description;
    /** pT: the paper's title. */
    public final String title;
    /** fN: the file name, the row's key. */
    public final String fileName;
    /** qUrl: address of the question paper. */
    public final String sourceKey;
    /** sUrl: address of the solutions; blank when the paper has none. */
    public final String alternateName;
    /** sh: whether the paper is shown (false once the user hides it). */
    public final boolean pageIndex;
    /** sS: size of the solutions file. */
    public final int extra;
    /** sl: whether the paper is solved. */
    public final boolean flags;
    /** iu: image address. */
    public final String extraInfo;

    public PageEntry(String subjectTag, String description, String title, String fileName, String sourceKey, String alternateName, boolean pageIndex, int extra, boolean flags, String extraInfo) {
        Intrinsics.checkNotNullParameter(fileName, "fN");
        this.subjectTag = subjectTag;
        this.description = description;
        this.title = title;
        this.fileName = fileName;
        this.sourceKey = sourceKey;
        this.alternateName = alternateName;
        this.pageIndex = pageIndex;
        this.extra = extra;
        this.flags = flags;
        this.extraInfo = extraInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageEntry)) {
            return false;
        }
        PageEntry other = (PageEntry) obj;
        return Intrinsics.areEqual(this.subjectTag, other.subjectTag) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.fileName, other.fileName) && Intrinsics.areEqual(this.sourceKey, other.sourceKey) && Intrinsics.areEqual(this.alternateName, other.alternateName) && this.pageIndex == other.pageIndex && this.extra == other.extra && this.flags == other.flags && Intrinsics.areEqual(this.extraInfo, other.extraInfo);
    }

    @Override
    public final int hashCode() {
        int result = hash(this.subjectTag);
        result = result * 31 + hash(this.description);
        result = result * 31 + hash(this.title);
        result = result * 31 + this.fileName.hashCode();
        result = result * 31 + hash(this.sourceKey);
        result = result * 31 + hash(this.alternateName);
        result = result * 31 + (this.pageIndex ? 1 : 0);
        result = result * 31 + this.extra;
        result = result * 31 + (this.flags ? 1 : 0);
        return result * 31 + hash(this.extraInfo);
    }

    private static int hash(String value) {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "PaperTable(tg=" + this.subjectTag + ", itT=" + this.description + ", pT=" + this.title + ", fN=" + this.fileName + ", qUrl=" + this.sourceKey + ", sUrl=" + this.alternateName + ", sh=" + this.pageIndex + ", sS=" + this.extra + ", sl=" + this.flags + ", iu=" + this.extraInfo + ")";
    }
}
