package app.measurement.task;

/**
 * The task runner a RequestHost hands out.
 */
public interface TaskRunner {
}
