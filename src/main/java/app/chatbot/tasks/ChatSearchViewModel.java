/*
 * Runs a substring search over the chats table of the Room database and publishes the matches
 * through a LiveData. searchChats binds the query into a LIKE pattern and reads the chatQ, res and
 * id columns of each row, in id order, into ChatEntry objects. It delivers the list with
 * postValue, so observers get it on the main thread even when the search runs on a background
 * thread. If AppDb.instance or its chatDao is null, the method returns without posting anything.
 */
package app.chatbot.tasks;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import util.AppUtils;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSearchViewModel extends ViewModel {

    /**
     * Holds the most recent ArrayList<ChatEntry> posted by searchChats. Each completed search
     * replaces it.
     */
    public final MutableLiveData results = new MutableLiveData();

    public final void searchChats(final String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        AppDb chatsDb = AppDb.instance;
        if (chatsDb != null) {
            ChatDao chatDao = chatsDb.chatDao();
            if (chatDao != null) {

                // The bound text is wrapped as '%'||?||'%', so the query "cat" matches any chatQ
                // that contains "cat". A % or _ typed in the query also acts as a wildcard.
                String sql = "SELECT * FROM chats WHERE chatQ LIKE '%'||?||'%' ORDER BY id";
                // The 1 is the number of bind arguments. It matches the single ? in the SQL.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
                acquire.bindString(1, searchQuery);
                RoomDatabase __db = chatDao.database;
                // Throws if the calling thread is inside a suspending transaction on this
                // database. The query that follows blocks the calling thread.
                __db.assertNotSuspendingTransaction();
                Cursor _cursor = AppUtils.queryDatabase(__db, acquire);
                ArrayList<ChatEntry> _result;
                try {
                    int _cursorIndexOfChatQ = CursorUtil.getColumnIndex(_cursor, "chatQ");
                    int _cursorIndexOfRes = CursorUtil.getColumnIndex(_cursor, "res");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    // The list is sized to the cursor's row count, so it does not need to grow
                    // while rows are added.
                    _result = new ArrayList<ChatEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpChatQ;
                        // chatQ and res may be null in the table and are passed on as null. id is
                        // read with getLong and is never null-checked.
                        if (_cursor.isNull(_cursorIndexOfChatQ)) {
                            _tmpChatQ = null;
                        } else {
                            _tmpChatQ = _cursor.getString(_cursorIndexOfChatQ);
                        }
                        final String _tmpRes;
                        if (_cursor.isNull(_cursorIndexOfRes)) {
                            _tmpRes = null;
                        } else {
                            _tmpRes = _cursor.getString(_cursorIndexOfRes);
                        }
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.add(new ChatEntry(_tmpId, _tmpChatQ, _tmpRes));
                    }

                } finally {
                    // The finally block closes the cursor and releases the query even when reading
                    // throws. Release returns the RoomSQLiteQuery to Room's pool, so acquire must
                    // not be used after this.
                    _cursor.close();
                    acquire.release();
                }
                // Reached only when every row was read without an exception. A failed read posts
                // nothing, and results keeps its previous list.
                results.postValue(_result);

            }
        }
    }
}
