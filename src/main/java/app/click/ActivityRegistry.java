/*
 * Holds one process-wide host that the ad branch of ActionClickListener reads; while it is null,
 * that branch does nothing.
 */
package app.click;

public final class ActivityRegistry {
    public static ContextHost activity;
}
