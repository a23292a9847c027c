/*
 * Listens to PDF loading and page turns for a SolutionsFragment, sharing one mutable IntRef with
 * whoever built it. When the page count arrives it stores the total in that ref and saves a page
 * number in the app preferences under the file name. On each page change it builds a one-based
 * "page of total" label and passes it to the page indicator. If the ref starts at -1, no label
 * appears until onPageCountLoaded has run.
 */
package app.solutions.viewer;

import app.crashreport.AppUtils;
import app.ui.holders.EventBridge;
import app.ui.holders.PageIndicator;
import app.ui.holders.SelectionHolder;
import app.util.PageChangeCallback;
import app.util.PageCountCallback;

import android.content.SharedPreferences;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PageChangeListener2 implements PageCountCallback, PageChangeCallback {
    public final Ref.IntRef pageHolder;
    public final SolutionsFragment fragment;

    public PageChangeListener2(Ref.IntRef intRef, SolutionsFragment solutionsFragment) {
        this.pageHolder = intRef;
        this.fragment = solutionsFragment;
    }

    @Override
    public void onPageCountLoaded(int pageCount, int totalPages) {
        Intrinsics.checkNotNullParameter(pageHolder, "$filePages");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The total goes into the shared ref, so later onPageChanged calls format against it.
        pageHolder.element = totalPages;
        String pageKey = String.valueOf(fragment.fileName);
        SharedPreferences appPrefs = AppUtils.appPrefs;
        // AppUtils.appPrefs is set by initEncryptedPrefs, which SolutionsFragment calls in
        // onAttach; before that this throws.
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        SharedPreferences.Editor edit = appPrefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // The first argument, not the total, is saved under the bare file name, the key
        // PositionUpdater reads and adds one to; apply writes in the background.
        edit.putInt(pageKey, pageCount).apply();
    }

    @Override
    public void onPageChanged(int page) {
        Intrinsics.checkNotNullParameter(pageHolder, "$filePages");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (pageHolder.element != -1) {
            // Pages arrive zero-based: page 0 with a total of 12 gives the arguments "1" and "12".
            String pageText = fragment.getString(R.string.current_page, new Object[] {String.valueOf(page + 1), String.valueOf(pageHolder.element)});
            Intrinsics.checkNotNullExpressionValue(pageText, "getString(...)");
            EventBridge eventBridge = SelectionHolder.eventBridge;
            // With no registered bridge the label is dropped.
            if (eventBridge != null) {
                ((PageIndicator) eventBridge).setPosition(pageText);
            }
        }
    }
}
