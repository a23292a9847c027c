package app.ui.holders;

/**
 * The host of the selection screens, which shows or hides the search view for them: each screen
 * requires its context to implement it and keeps it in SelectionHolder.dialogPresenter.
 */
public interface SearchViewListener {
}
