// Stand-in for a transport-runtime internal (unserved Firebase datatransport): a critical section run under the store's lock.
package n2;

public interface b_2 {
    Object c();
}
