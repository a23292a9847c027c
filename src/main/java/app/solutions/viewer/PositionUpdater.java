/*
 * Callback for a SolutionsFragment that, on update, rebuilds the page label from values saved in
 * the app preferences. It then schedules removal of the cached copy of the file. Both preference
 * reads fall back to 0, so with nothing saved the label reads page 1 of 0. The error callback has
 * no visible effect.
 */
package app.solutions.viewer;

import app.crashreport.AppUtils;
import app.ui.holders.EventBridge;
import app.ui.holders.PageIndicator;
import app.ui.holders.SelectionHolder;
import app.util.ErrorCallback;
import app.util.UpdateCallback;

import android.content.SharedPreferences;
import android.os.Handler;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

public final class PositionUpdater implements UpdateCallback, ErrorCallback {

    public final SolutionsFragment fragment;

    public PositionUpdater(SolutionsFragment solutionsFragment) {
        this.fragment = solutionsFragment;
    }

    @Override
    public void updatePageText() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedPreferences appPrefs = AppUtils.appPrefs;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // The saved page is zero-based: a stored 4 gives "5", and a missing key gives the default
        // 0, shown as "1".
        String lastPageNum = String.valueOf(appPrefs.getInt(String.valueOf(fragment.fileName), 0) + 1);
        SharedPreferences totalPrefs = AppUtils.appPrefs;
        if (totalPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // The total uses a separate key, the file name plus "-total-pages"; if that key is absent
        // the total shows as "0".
        String totalPagesNum = String.valueOf(totalPrefs.getInt(fragment.fileName + "-total-pages", 0));
        String formattedPage = fragment.getString(R.string.current_page, new Object[]{lastPageNum, totalPagesNum});
        Intrinsics.checkNotNullExpressionValue(formattedPage, "getString(...)");
        EventBridge eventBridge = SelectionHolder.eventBridge;
        if (eventBridge != null) {
            ((PageIndicator) eventBridge).setPosition(formattedPage);
        }
        // Removes the cached copy of the file shortly afterwards
        try {
            // A Handler built with no arguments binds to the calling thread's Looper and throws if
            // there is none, which the catch reports. Code 1 makes DelayedAction delete the cache
            // file after 500 ms.
            new Handler().postDelayed(new DelayedAction(fragment, 1), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        throwable.getMessage();
        throwable.getMessage();
    }
}
