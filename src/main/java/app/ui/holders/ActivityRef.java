package app.ui.holders;

/** An activity kept in SelectionHolder.sessionTracker while it runs. */
public interface ActivityRef {
}
