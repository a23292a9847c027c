package traces;

/**
 * Shortens a stack trace by collapsing repeated runs of frames.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] elements);
}
