package app.listeners;

import shape.CompositeProvider;

/**
 * Listener of the signed-in user's record Users/&lt;uid&gt; after a sign-in; it is CompositeProvider
 * (a kind other than 15): it creates a missing record, or loads the validity of an existing one.
 */
public final class UserRecordListener extends CompositeProvider {
    public UserRecordListener(int kind) {
        super(kind);
    }
}
