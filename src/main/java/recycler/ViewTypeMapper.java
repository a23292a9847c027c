package recycler;

/** Turns one nested adapter's view types into the combined adapter's and back. */
public interface ViewTypeMapper {
    int localToGlobal(int localType);

    int globalToLocal(int globalType);
}
