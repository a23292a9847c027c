/*
 * Marker type with one constant that the timer-finished dialog demands of its host.
 */
package app.ui;

public interface OnNextQuestionListener {
    int NEXT_QUESTION_ACTION = 0;
}
