package app.ui.holders;

/**
 * Marks a host that can show the exam-results error: StatementPromptDialog requires its context to
 * implement it and keeps it in SelectionHolder.packageInspector.
 */
public interface OnStatementErrorListener {
}
