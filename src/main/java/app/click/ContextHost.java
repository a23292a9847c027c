package app.click;

/** The main screen, kept in ActivityRegistry.activity for the download reward action. */
public interface ContextHost {
}
