package holders;

/**
 * The main screen while it runs (BaseActivity), as SelectionHolder.mediaController holds it for
 * the other screens.
 */
public interface ForegroundHost {
}
