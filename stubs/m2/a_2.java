// Stand-in for a transport-runtime internal (unserved Firebase datatransport): the event store's configuration; b is the most events loaded at once.
package m2;

public final class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
