package app.ui.state;

/** Type of CheckBoxHolder.stateHolder. */
public interface StateHolder {
}
