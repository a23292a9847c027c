package background;

/**
 * Owner of a BackgroundRunner; CompatHelper's constructor takes one without keeping it.
 */
public interface BackgroundHost {
}
