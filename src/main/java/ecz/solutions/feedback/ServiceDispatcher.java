package ecz.solutions.feedback;

/**
 * The object a SessionBridge of type 5 holds (kind 9) and hands out through getAdapter(). Nothing
 * in the app calls into it, so it carries only its kind.
 */
public final class ServiceDispatcher {
    public final int kind;

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }
}
