package app.papers.adapters;

import android.view.View;

import com.google.android.gms.internal.firebase_auth_api.n1_2;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.PaperSelection;
import app.ui.holders.SelectionHolder;
import app.crypto.keyset.KeysetHolder;
import app.crypto.keyset.PageEntry;
import persistence.RoomDb;
import runtime.Intrinsics;
import runtime.ItemPosition;
import app.search.PaperSearchViewModel;
import sqlite.SqlStatement;
import ecz.solutions.subjects.SubjectItem;
import app.chatbot.tasks.WorkDatabaseQuery;

public final class RowClickListener implements View.OnClickListener {
    public final int action;
    public final ItemPosition currentPosition;

    public RowClickListener(ItemPosition itemPosition, int action) {
        this.action = action;
        this.currentPosition = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new ClearTagCoroutine(this.currentPosition, null), 3);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new RemoveTagCoroutine(this.currentPosition, null), 3);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                new PaperSearchViewModel();
                PageEntry pageEntry = (PageEntry) this.currentPosition.value;
                String subjectTag = pageEntry.subjectTag;
                String fileName = pageEntry.fileName;
                Intrinsics.checkNotNullParameter(subjectTag, "subjectTag");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                AppDb appDb = AppDb.instance;
                if (appDb != null) {
                    KeysetHolder pageDao = appDb.pageDao();
                    if (pageDao != null) {
                        RoomDb database = (RoomDb) pageDao.first;
                        database.assertNotMainThread();
                        n1_2 sharedStatement = (WorkDatabaseQuery) pageDao.updateStatement;
                        SqlStatement statement = sharedStatement.a();
                        statement.bindLong(1, 1);
                        statement.bindString(2, subjectTag);
                        statement.bindString(3, fileName);
                        try {
                            database.beginTransaction();
                            try {
                                statement.execute();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            sharedStatement.j(statement);
                        }
                    }
                }
                PaperSelection paperSelection = SelectionHolder.secondarySelection;
                if (paperSelection != null) {
                    paperSelection.reloadPapers();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new PaperRowCoroutine(this.currentPosition, null), 3);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new HideSubjectCoroutine(this.currentPosition, null), 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.currentPosition, "$currentPosition");
                CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new HideSubjectLabelCoroutine(this.currentPosition, null), 3);
                String name = ((SubjectItem) this.currentPosition.value).name;
                break;
        }
    }
}
