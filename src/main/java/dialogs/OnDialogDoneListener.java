package dialogs;

/**
 * Reads the wall clock for a finished dialog step.
 */
public interface OnDialogDoneListener {
    long currentTimeMillis();
}
