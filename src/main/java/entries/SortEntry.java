package entries;

/**
 * An entry with its place in the sort order and whether it is the default one.
 */
public final class SortEntry {
    public final int sortOrder;
    public final boolean isDefault;

    public SortEntry(int sortOrder, boolean isDefault) {
        this.sortOrder = sortOrder;
        this.isDefault = isDefault;
    }
}
