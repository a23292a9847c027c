package tasks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chatbot.tasks.ChatEntry;

/**
 * Insert statement of the chats table (kind 0, the only one): one question and its answer, keyed by
 * the time it was asked.
 */
public final class ExitAppTaskFactory extends EntityInsertionAdapter<ChatEntry> {
    public final int kind;

    public ExitAppTaskFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `chats` (`id`,`chatQ`,`res`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatEntry entry) {
        statement.bindLong(1, entry.timeStamp);
        statement.bindString(2, entry.query);
        statement.bindString(3, entry.response);
    }
}
