/*
 * Click listener with no captured activity that acts through static references according to type.
 * Type 0 reloads the lesson preparation document and the junior, primary and senior content, and
 * type 1 signs out the owner returned by fetchOwner. Type 3 opens the quiz score screen, and the
 * default type collapses search and drawers on the foreground activity.
 */
package app.activity.callbacks;

import android.view.View;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.AboutAppActivity;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import app.papers.adapters.PaperViewHolder;
import app.ui.OnShowScoresListener;
import app.ui.QuizListeners;
import app.ui.holders.ForegroundActivity;
import app.ui.holders.SelectionHolder;
import core.AppUtils;

public final class MenuActionClickListener implements View.OnClickListener {
    public final int type;

    public MenuActionClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A null context is passed for the lesson preparation load, whereas
                // UpdateCodeVerifier passes its activity to the same call.
                AppUtils.loadDocument(util.AppUtils.getLessonPreparationRef(), null);
                AppUtils.loadJuniorContent();
                AppUtils.loadPrimaryContent();
                AppUtils.loadSeniorContent();
                return;
            }
            case 1: {
                StringBuilder logBuffer = EntryPoint.logBuffer;
                AppUtils.fetchOwner().signOut();
                return;
            }
            case 2: {
                boolean isActive = BaseActivity.isActive;
                return;
            }
            case 3: {
                OnShowScoresListener onShowScoresListener = QuizListeners.showScoresListener;
                // The registered listener is cast to QuizBaseActivity, so any other implementation
                // throws ClassCastException; a null listener makes the click a no-op.
                if (onShowScoresListener != null) {
                    ((QuizBaseActivity) onShowScoresListener).openScoreScreen();
                }
                return;
            }
            case 4: {
                int selectedPosition = PaperViewHolder.VIEW_TYPE;
                return;
            }
            default: {
                ForegroundActivity foregroundActivity = SelectionHolder.fragmentRouter;
                // The same rule applies here: the router must be a BaseActivity, and a null router
                // does nothing.
                if (foregroundActivity != null) {
                    ((BaseActivity) foregroundActivity).collapseSearchAndDrawers();
                }
                return;
            }
        }
    }
}
