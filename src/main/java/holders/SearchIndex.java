package holders;

/** The start screen as SelectionHolder keeps it, so the config sync can go on from it (FullscreenActivity). */
public interface SearchIndex {
}
