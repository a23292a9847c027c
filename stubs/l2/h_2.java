// Stand-in for a transport-runtime internal (unserved Firebase datatransport): the uploader: its event store c and client health store i.
package l2;

public final class h_2 {
    public final Object c;
    public final Object i;

    public h_2(Object eventStore, Object clientHealthStore) {
        this.c = eventStore;
        this.i = clientHealthStore;
    }
}
