package logging;

/**
 * Writes a line to the log.
 */
public interface Logger {
    void log(String message);
}
