/*
 * Compares two PaperItemList snapshots for DiffUtil, so a list of PageEntry rows can be updated by
 * a diff rather than rebuilt. DiffUtil asks for both sizes, calls areItemsTheSame to pair old rows
 * with new ones, and calls areContentsTheSame on each matched pair to decide whether that row must
 * be rebound. A row's identity is its fileName alone, while content covers ten of its fields.
 */
package app.papers.adapters;

import app.crypto.keyset.PageEntry;
import app.papers.PaperItemList;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {

    public final PaperItemList newList;
    public final PaperItemList oldList;

    /**
     * Both lists are read by index throughout the diff, so neither should change while DiffUtil is
     * computing it.
     */
    public ListDiffCallback(PaperItemList paperItemList, PaperItemList paperItemList2) {
        Intrinsics.checkNotNullParameter(paperItemList, "oldList");
        this.oldList = paperItemList;
        this.newList = paperItemList2;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // True only when all ten fields match: the string fields are compared with the null-safe
        // areEqual, and pageIndex, extra and flags with ==. A change in any single field, such as
        // only the description, makes DiffUtil rebind that row while keeping its position.
        return Intrinsics.areEqual(((PageEntry)this.oldList.items.get(oldItemPosition)).subjectTag, ((PageEntry)this.newList.items.get(newItemPosition)).subjectTag) && Intrinsics.areEqual(((PageEntry)this.oldList.items.get(oldItemPosition)).description, ((PageEntry)this.newList.items.get(newItemPosition)).description) && Intrinsics.areEqual(((PageEntry)this.oldList.items.get(oldItemPosition)).title, ((PageEntry)this.newList.items.get(newItemPosition)).title) && Intrinsics.areEqual(((PageEntry) this.oldList.items.get(oldItemPosition)).fileName, ((PageEntry) this.newList.items.get(newItemPosition)).fileName) && Intrinsics.areEqual(((PageEntry) this.oldList.items.get(oldItemPosition)).sourceKey, ((PageEntry) this.newList.items.get(newItemPosition)).sourceKey) && Intrinsics.areEqual(((PageEntry) this.oldList.items.get(oldItemPosition)).alternateName, ((PageEntry) this.newList.items.get(newItemPosition)).alternateName) && ((PageEntry)this.oldList.items.get(oldItemPosition)).pageIndex == ((PageEntry)this.newList.items.get(newItemPosition)).pageIndex && ((PageEntry)this.oldList.items.get(oldItemPosition)).extra == ((PageEntry)this.newList.items.get(newItemPosition)).extra && ((PageEntry)this.oldList.items.get(oldItemPosition)).flags == ((PageEntry)this.newList.items.get(newItemPosition)).flags && Intrinsics.areEqual(((PageEntry)this.oldList.items.get(oldItemPosition)).extraInfo, ((PageEntry)this.newList.items.get(newItemPosition)).extraInfo);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows with equal fileName count as the same item even when every other field differs, and
        // a null fileName on both sides also matches.
        return Intrinsics.areEqual(((PageEntry)this.oldList.items.get(oldItemPosition)).fileName, ((PageEntry)this.newList.items.get(newItemPosition)).fileName);
    }

    @Override
    public final int getNewListSize() {
        // Positions passed to areContentsTheSame() and areItemsTheSame() index into these two sizes: new here, old in getOldListSize().
        return this.newList.items.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.items.size();
    }
}
