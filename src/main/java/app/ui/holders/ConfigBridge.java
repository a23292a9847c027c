package app.ui.holders;

/** Type of the SelectionHolder.configBridge slot. */
public interface ConfigBridge {
}
