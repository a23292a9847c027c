package ecz.solutions.subjects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the L1 table: a category or subject of the selection lists. The columns follow the
 * content node's fields: r_t = row_title, pk = p_key (the key of the list it belongs to, e.g.
 * "l1_selection" for the categories), sk = s_key (its own key, which its children name as pk and
 * the paper, quiz and cloze rows name as their table), l = load, f = favorite, position,
 * timeStamp, show_l1 (false once the user hides it).
 */
public final class SubjectItem {
    /** r_t, shown as the row's text. */
    public final String name;
    /** r_t, the same text as name. */
    public final String label;
    /** pk */
    public final String parentTag;
    /** sk */
    public final String tag;
    /** sk, the same key as tag. */
    public final String subjectTag;
    /** sk, the same key as tag. */
    public final String primaryTag;
    public final boolean load;
    public final boolean favorite;
    public final int position;
    public final long timeStamp;
    public final boolean shown;

    public SubjectItem(String rowTitle, String parentTag, String tag, boolean load, boolean favorite, int position, long timeStamp, boolean shown) {
        Intrinsics.checkNotNullParameter(tag, "sk");
        this.name = rowTitle;
        this.label = rowTitle;
        this.parentTag = parentTag;
        this.tag = tag;
        this.subjectTag = tag;
        this.primaryTag = tag;
        this.load = load;
        this.favorite = favorite;
        this.position = position;
        this.timeStamp = timeStamp;
        this.shown = shown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectItem)) {
            return false;
        }
        SubjectItem other = (SubjectItem) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.parentTag, other.parentTag) && Intrinsics.areEqual(this.tag, other.tag) && this.load == other.load && this.favorite == other.favorite && this.position == other.position && this.timeStamp == other.timeStamp && this.shown == other.shown;
    }

    @Override
    public final int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31 + (this.parentTag == null ? 0 : this.parentTag.hashCode());
        result = (result * 31 + this.tag.hashCode()) * 31 + (this.load ? 1 : 0);
        result = (result * 31 + (this.favorite ? 1 : 0)) * 31 + this.position;
        result = result * 31 + ((int) (this.timeStamp ^ (this.timeStamp >>> 32)));
        return result * 31 + (this.shown ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "L1(r_t=" + this.name + ", pk=" + this.parentTag + ", sk=" + this.tag + ", l=" + this.load + ", f=" + this.favorite + ", position=" + this.position + ", timeStamp=" + this.timeStamp + ", show_l1=" + this.shown + ")";
    }
}
