package app.dialogs;

/**
 * Static holders for dialog callbacks and the loading dialog; each is null until assigned.
 */
public final class SharedDialogRefs {
    public static DialogActions handlerC;
    public static DialogActions handlerB;
    public static MessageListener handlerD;
    public static LoadingAdDialogFragment handlerA;
}
