package app.chatbot.tasks;

import android.database.Cursor;

import androidx.lifecycle.W_2;

import app.util.AppUtils;
import app.util.ViewFinder;

import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;

/**
 * Searches stored chats by query text and hands the matches to results.
 */
public final class ChatSearchViewModel extends W_2 {

    public final androidx.lifecycle.D_2 results = new androidx.lifecycle.D_2();

    /**
     * Runs on the calling thread. If AppDb.instance or its dao is null, nothing is queried and
     * results keeps its previous value. An empty query gives LIKE '%%', which matches every row
     * whose chatQ is not null.
     */
    public final void searchChats(final String searchQuery) {
        L7.j_2.e(searchQuery, "searchQuery");
        AppDb chatsDb = AppDb.instance;
        if (chatsDb != null) {
            ChatDao chatDao = chatsDb.chatDao();
            if (chatDao != null) {

                // The text is bound as a parameter, so quotes in it do not change the SQL. % and _
                // inside it still act as LIKE wildcards. Matches come in id order.
                String sql = "SELECT * FROM chats WHERE chatQ LIKE '%'||?||'%' ORDER BY id";
                P0.u_2 acquire = P0.u_2.d(1, sql);
                acquire.i(1, searchQuery);
                P0.s_2 __db = (P0.s_2) chatDao.database;
                __db.b();
                Cursor _cursor = AppUtils.queryDatabase(__db, acquire);
                ArrayList<ChatEntry> _result;
                try {
                    int _cursorIndexOfChatQ = ViewFinder.getColumnIndex(_cursor, "chatQ");
                    int _cursorIndexOfRes = ViewFinder.getColumnIndex(_cursor, "res");
                    final int _cursorIndexOfId = ViewFinder.getColumnIndex(_cursor, "id");
                    _result = new ArrayList<ChatEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpChatQ;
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
                        // The id is read without a null check. chatQ and res may be null and are
                        // passed on as null.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.add(new ChatEntry(_tmpId, _tmpChatQ, _tmpRes));
                    }

                } finally {
                    // The cursor is closed and the statement released even when reading throws. In
                    // that case results is not updated.
                    _cursor.close();
                    acquire.f();
                }
                results.j(_result);

            }
        }
    }
}
