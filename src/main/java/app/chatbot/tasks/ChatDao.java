package app.chatbot.tasks;

import androidx.room.RoomDatabase;

import tasks.ExitAppTaskFactory;

/**
 * DAO of the chats table: the questions asked to the chat bot and its answers. AppDb_Impl fills
 * the three fields when it builds it.
 */
public final class ChatDao {
    public RoomDatabase database;
    /** Inserts a ChatEntry. */
    public ExitAppTaskFactory provider;
    /** DELETE FROM chats WHERE id = ? */
    public WorkDatabaseQuery query;
}
