package session;

/** The app's clock under the name this package's callers use; everything is in app.time.SessionClock. */
public final class SessionClock extends app.time.SessionClock {
    private SessionClock() {
    }
}
