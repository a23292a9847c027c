/*
 * Value object pairing a group title with its list of papers; equality, hashing and text cover
 * both fields.
 */
package app.papers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The papers listed under one title (one expandable group of the paper list).
 */
public final class PaperItemList {
    public final String title;
    public final List items;

    public PaperItemList(String title, List items) {
        // items must not be null, while title may be.
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaperItemList)) {
            return false;
        }
        PaperItemList other = (PaperItemList) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        // A null title hashes as 0: with title null, the result is 0 * 31 + items.hashCode().
        return (this.title == null ? 0 : this.title.hashCode()) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "PaperItemList(title=" + this.title + ", items=" + this.items + ")";
    }
}
