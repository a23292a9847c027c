package recycler;

/** Gives each nested adapter its view-type mapper and finds the adapter behind a global type. */
public interface ViewTypeRegistry {
    ViewTypeMapper createCallback(AdapterWrapper wrapper);

    AdapterWrapper getWrapperForGlobalType(int viewType);
}
