// Stand-in for a library-internal closable source that an R8-merged lambda closes (not served).
package streams;

public interface StreamSource {
    void close();
}
