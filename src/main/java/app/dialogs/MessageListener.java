/*
 * Callback that takes one message string to be shown.
 */
package app.dialogs;

public interface MessageListener {

    void showMessage(String message);
}
