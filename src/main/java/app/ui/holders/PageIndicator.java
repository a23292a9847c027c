package app.ui.holders;

/** An EventBridge that shows the page position text ("page x of y"). */
public interface PageIndicator extends EventBridge {
    void setPosition(String position);
}
