/*
 * Click listener for BaseActivity whose branch is chosen by type. Type 0 toggles the favourites
 * bottom sheet from a static flag, and the default type always expands it. Type 1 closes the
 * drawers, empties the file download table through its DAO's clear statement, refreshes the
 * download view model and stops the tasks held in the download queue. Type 2 closes the drawers
 * and either starts the download-ad flow on the IO dispatcher or tells the user when downloads
 * open again.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.room.SharedSQLiteStatement;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;

import session.SessionClock;
import app.tasks.SessionBridge;
import app.tasks.TaskExecutors;
import downloadqueue.DownloadQueue;
import downloadtask.DownloadRunnable;
import downloadtask.DownloadTask;
import cleanup.DeleteFileRunnable;
import clock.Clock;
import documents.DocumentUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.chatbot.tasks.WorkDatabaseQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.download.FileDownloadDao;
import kotlin.jvm.internal.Intrinsics;
import app.crashreport.AppUtils;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                boolean isActive = BaseActivity.isActive;
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                boolean favouritesExpanded = BaseActivity.isFavouritesExpanded;
                BottomSheetBehavior bottomSheetBehavior = baseActivity.favouritesBottomSheetBehavior;
                // The branch follows the static isFavouritesExpanded flag, not the sheet's own
                // state. When the flag is true the sheet is set to 4 (STATE_COLLAPSED); otherwise
                // it is set to 3 (STATE_EXPANDED).
                if (favouritesExpanded) {
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favouritesBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior.setState(4);
                } else {
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favouritesBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior.setState(3);
                }
                return;
            }
            case 1: {
                BaseActivity baseActivity = this.activity;
                boolean isActive = BaseActivity.isActive;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.getBinding().drawerLayout.closeDrawers();
                AppDb appDb = AppDb.instance;
                // A null database instance or DAO skips the table clear, but the view model
                // refresh and the queue handling below still run.
                if (appDb != null) {
                    FileDownloadDao appDao = appDb.fdDao();
                    if (appDao != null) {
                        RoomDatabase database = appDao.database;
                        // Room throws here when called on the main thread, unless the database was
                        // built to allow main-thread queries.
                        database.assertNotMainThread();
                        SharedSQLiteStatement clearQuery = appDao.clearStatement;
                        // The shared statement is borrowed from Room and must be handed back
                        // through release. The outer finally does this even if the update fails.
                        SupportSQLiteStatement statement = clearQuery.acquire();
                        try {
                            // endTransaction commits only if setTransactionSuccessful was reached,
                            // so an exception from executeUpdateDelete rolls the delete back.
                            database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            clearQuery.release(statement);
                        }
                    }
                }
                // The refresh comes after the table clear, so the download list reads the emptied
                // table.
                baseActivity.getDownloadViewModel().refresh();
                // Cancel every queued download and delete its temporary file
                ConcurrentHashMap requestMap = (ConcurrentHashMap) DownloadQueue.getInstance().requestMap;
                // Iterators of ConcurrentHashMap are weakly consistent, so removing entries inside
                // this loop does not throw ConcurrentModificationException.
                for (Map.Entry entry : (Set<Map.Entry>) requestMap.entrySet()) {
                    DownloadTask downloadTask = (DownloadTask) entry.getValue();
                    if (downloadTask != null) {
                        // The status is changed before the future is cancelled. cancel(true) also
                        // interrupts the worker thread if the task is already running.
                        downloadTask.status = 5;
                        Future future = downloadTask.future;
                        if (future != null) {
                            future.cancel(true);
                        }
                        ((TaskExecutors) SessionBridge.getInstance().delegate).mainExecutor.execute(new DownloadRunnable(downloadTask, 3));
                        // The temp path is rebuilt from the task's directory and file name. It is
                        // then passed with the download id to a DeleteFileRunnable on the single
                        // executor.
                        String tempPath = DocumentUtils.getTempPath(downloadTask.dirPath, downloadTask.fileName);
                        int downloadId = downloadTask.downloadId;
                        ((TaskExecutors) SessionBridge.getInstance().delegate).singleExecutor.execute(new DeleteFileRunnable(downloadId, tempPath));
                        requestMap.remove(Integer.valueOf(downloadTask.downloadId));
                    }
                }
                return;
            }
            case 2: {
                boolean isActive = BaseActivity.isActive;
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.getBinding().drawerLayout.closeDrawers();
                if (AppUtils.shouldShowDownloadAd()) {
                    // The clicked view is hidden before the coroutine starts, so it cannot be
                    // clicked again while DownloadPermissionCoroutine runs on the IO dispatcher
                    // with the activity and that view.
                    view.setVisibility(View.GONE);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadPermissionCoroutine(baseActivity, view, null));
                } else {
                    try {
                        // When Clock.nextSessionTime() is at or before SessionClock.now(), the
                        // snackbar text is built from the downloads_next_session preference minus
                        // now. A missing preference reads as -1, which gives a negative duration
                        // to format.
                        if (Clock.nextSessionTime() <= SessionClock.now()) {
                            CoordinatorLayout coordinatorLayout = baseActivity.getBinding().mainCoordinatorLayout;
                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "mainCoordinatorLayout");
                            String string = baseActivity.getString(R.string.msg_view_download_ad_or_download_after,
                                    SessionClock.formatDuration(true, AppUtils.getAppPrefs().getLong("downloads_next_session", -1L) - SessionClock.now()));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            app.shared.ServiceHelper.showInfo(coordinatorLayout, string);
                        } else {
                            // Before the next session time, a long toast shows the remaining time,
                            // nextSessionTime minus now, as formatted by
                            // SessionClock.formatDuration.
                            Toast.makeText(baseActivity, "Try After: " + SessionClock.formatDuration(true, Clock.nextSessionTime() - SessionClock.now()), Toast.LENGTH_LONG)
                                    .show();
                        }
                    } catch (Exception e) {
                        // Any exception from reading the clocks, preferences or string resources
                        // is printed and swallowed, so the click then shows nothing.
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                boolean isActive = BaseActivity.isActive;
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                BottomSheetBehavior bottomSheetBehavior = baseActivity.favouritesBottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favouritesBottomSheetBehavior");
                    throw null;
                }
                // Unlike type 0, this branch ignores the favourites flag and always sets the sheet
                // to 3 (STATE_EXPANDED).
                bottomSheetBehavior.setState(3);
                return;
            }
        }
    }
}
