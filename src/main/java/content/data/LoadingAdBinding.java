package content.data;

/**
 * A holder that R8 shared between the loading-ad dialog's binding (cancelButton) and a token store
 * (preferences).
 */
public final class LoadingAdBinding {
    public Object cancelButton;
    public Object preferences;
}
