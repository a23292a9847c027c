/*
 * Handles taps on subject and paper rows, choosing behavior by the action code given at
 * construction. Codes 0, 1, 3 and 4, and any other value, start a one-shot coroutine on the IO
 * dispatcher. Code 2 runs the page DAO's shared update statement directly on the calling thread,
 * then asks the secondary paper selection to refresh. The shared Ref.ObjectRef supplies the row's
 * item; its element type depends on the code: a PageEntry for 2 and a SubjectItem for the tag
 * coroutines.
 */
package app.papers.adapters;

import android.view.View;

import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.PaperSelection;
import app.ui.holders.SelectionHolder;
import home.HomePayload;
import app.crypto.keyset.PageEntry;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.search.PaperSearchViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import ecz.solutions.subjects.SubjectItem;
import app.chatbot.tasks.WorkDatabaseQuery;

public final class RowClickListener implements View.OnClickListener {
    /**
     * Code 0 or 4 launches ClearTagCoroutine, 1 or any unlisted value launches RemoveTagCoroutine,
     * 2 updates the page table, and 3 launches PaperRowCoroutine.
     */
    public final int action;
    public final Ref.ObjectRef currentPosition;

    public RowClickListener(Ref.ObjectRef itemPosition, int action) {
        this.action = action;
        this.currentPosition = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                // Each tap builds a new scope with its own job; nothing here cancels it, so the
                // write is not tied to the row's view.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearTagCoroutine(this.currentPosition, null));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveTagCoroutine(this.currentPosition, null));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                new PaperSearchViewModel();
                // Cast to PageEntry: a listener built with code 2 must be given a Ref holding a
                // page entry.
                PageEntry pageEntry = (PageEntry) this.currentPosition.element;
                String subjectTag = pageEntry.subjectTag;
                String fileName = pageEntry.fileName;
                Intrinsics.checkNotNullParameter(subjectTag, "subjectTag");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                AppDb appDb = AppDb.instance;
                if (appDb != null) {
                    HomePayload pageDao = appDb.pageDao();
                    if (pageDao != null) {
                        RoomDatabase database = pageDao.first;
                        database.assertNotMainThread();
                        SharedSQLiteStatement sharedStatement = pageDao.updateStatement;
                        // The statement comes from Room's shared pool and goes back in the outer
                        // finally, so a failed update still returns it for reuse.
                        SupportSQLiteStatement statement = sharedStatement.acquire();
                        // Binds 1, the subject tag and the file name to the statement's three
                        // parameters, in that order.
                        statement.bindLong(1, 1);
                        statement.bindString(2, subjectTag);
                        statement.bindString(3, fileName);
                        try {
                            // The update commits only if executeUpdateDelete returns normally; a
                            // throw skips setTransactionSuccessful and endTransaction rolls it
                            // back.
                            database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            sharedStatement.release(statement);
                        }
                    }
                }
                // The refresh runs after the write finishes, and also when there is no database,
                // so the secondary list is reloaded either way.
                PaperSelection paperSelection = SelectionHolder.secondarySelection;
                if (paperSelection != null) {
                    paperSelection.refreshPapers();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaperRowCoroutine(this.currentPosition, null));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearTagCoroutine(this.currentPosition, null));
                break;
            default:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                // Same coroutine as code 1; the subject's name is then read but not passed
                // anywhere.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveTagCoroutine(this.currentPosition, null));
                String name = ((SubjectItem) this.currentPosition.element).name;
                break;
        }
    }
}
