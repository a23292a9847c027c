// Stand-in for the data transport's TransportImpl (not served): a transport bound to one TransportContext.
package transport;

public final class TransportImpl {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
