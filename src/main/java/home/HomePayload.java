package home;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.chatbot.tasks.WorkDatabaseQuery;

import support.EntityInsertAdapter;

/**
 * DAO of the pT table: the paper files of every subject. Its queries are written out where they
 * are used; first is the database they run on.
 */
public final class HomePayload {
    public final RoomDatabase first;
    public final EntityInsertAdapter second;
    /** UPDATE pT SET sh=?  WHERE tg = ? AND fN=? */
    public final WorkDatabaseQuery updateStatement;

    public HomePayload(RoomDatabase database) {
        this.first = database;
        this.second = new EntityInsertAdapter(database, 3);
        this.updateStatement = new WorkDatabaseQuery(database, 8);
    }
}
