package q;

/**
 * Told when the chat screen's search box closes.
 */
public interface N0_2 {
    void b();
}
