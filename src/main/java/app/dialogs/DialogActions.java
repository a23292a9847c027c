/*
 * Two-action callback contract: one cancel handler and one confirm handler.
 */
package app.dialogs;

public interface DialogActions {
    void cancel();
    void confirm();
}
