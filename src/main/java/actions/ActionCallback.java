package actions;

/** An action run on the main screen without arguments. */
public interface ActionCallback {
    void onAction();
}
