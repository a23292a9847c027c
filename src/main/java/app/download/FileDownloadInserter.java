/*
 * Gives Room's insertion adapter the fd insert SQL and binds one FileDownloadEntity's six fields
 * to its placeholders. FileDownloadDao calls it inside its own transaction.
 */
package app.download;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert statement of the fd table; a row with the same url is replaced.
 */
public final class FileDownloadInserter extends EntityInsertionAdapter<FileDownloadEntity> {

    public FileDownloadInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `fd` (`downloadId`,`fN`,`fS`,`dP`,`tStamp`,`url`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FileDownloadEntity entity) {
        // Parameter indexes start at 1 and must follow the column order in createQuery:
        // downloadId, fN, fS, dP, tStamp, url.
        statement.bindLong(1, entity.downloadId);
        statement.bindString(2, entity.name);
        statement.bindLong(3, entity.fileSize);
        statement.bindLong(4, entity.downloaded);
        statement.bindLong(5, entity.timeStamp);
        statement.bindString(6, entity.url);
    }
}
