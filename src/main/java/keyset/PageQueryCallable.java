package keyset;

import androidx.room.RoomSQLiteQuery;

import app.crypto.keyset.KeysetQueryCallable;
import home.HomePayload;

/** KeysetQueryCallable under the name the subject list uses. */
public final class PageQueryCallable extends KeysetQueryCallable {
    public PageQueryCallable(HomePayload dao, RoomSQLiteQuery query, int kind) {
        super(dao, query, kind);
    }
}
