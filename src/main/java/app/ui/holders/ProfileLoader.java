package app.ui.holders;

/** Type of the SelectionHolder.profileLoader slot. */
public interface ProfileLoader {
}
