package app.solutions.viewer;

import app.crashreport.AppUtils;
import app.ui.holders.EventBridge;
import app.ui.holders.PageIndicator;
import app.ui.holders.SelectionHolder;
import app.util.PageChangeCallback;
import app.util.PageCountCallback;

import ecz.solutions.R;

import kotlin.jvm.internal.Ref;

/**
 * The page listeners of a question paper in QuestionsFragment: keep the page count in the shared
 * IntRef (-1 while unknown), save the page under the paper's name and show the position.
 */
public final class PageChangeListener implements PageCountCallback, PageChangeCallback {
    public final Ref.IntRef pageHolder;
    public final QuestionsFragment fragment;

    public PageChangeListener(Ref.IntRef pageHolder, QuestionsFragment fragment) {
        this.pageHolder = pageHolder;
        this.fragment = fragment;
    }

    @Override
    public void onPageCountLoaded(int page, int pageCount) {
        pageHolder.element = pageCount;
        AppUtils.appPrefs.edit().putInt(String.valueOf(fragment.questionPaper), page).apply();
    }

    @Override
    public void onPageChanged(int page) {
        if (pageHolder.element != -1) {
            String pageText = fragment.getString(R.string.current_page, String.valueOf(page + 1), String.valueOf(pageHolder.element));
            EventBridge eventBridge = SelectionHolder.eventBridge;
            if (eventBridge != null) {
                ((PageIndicator) eventBridge).setPosition(pageText);
            }
        }
    }
}
