package app.ui.holders;

/** The screen that page positions of an open document are reported to (SelectionHolder.eventBridge). */
public interface EventBridge {
}
