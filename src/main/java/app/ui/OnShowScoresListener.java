/*
 * Marker type with one constant that the quiz-end dialog demands of its host.
 */
package app.ui;

public interface OnShowScoresListener {
    int SHOW_SCORES_ACTION = 0;
}
