/*
 * Gives Room's insert adapter one SQL statement and one binder per content table, both picked by
 * the kind set at construction. createQuery returns the statement, and bind fills its placeholders
 * from an entity cast to that table's row type, in the statement's column order. Any kind other
 * than 0 to 3 uses the cl statement and binder. Nullable columns go through bindText, so a null
 * field becomes SQL NULL.
 */
package support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.crypto.keyset.PageEntry;
import app.downloads.DownloadItem;
import app.prefetch.ClozeRecord;
import app.quiz.QuizTable;
import ecz.solutions.subjects.SubjectItem;

/**
 * Insert statements of the content tables; kind selects the table: 0 FDT, 1 L1, 2 q, 3 pT, 4 cl.
 * Rows of FDT, L1, pT and cl carry the user's own flags (favourite, hidden, score), so an insert
 * of a row that is already there leaves it as it is; q rows are replaced.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Must match the entity type later passed to bind, or the cast in that branch throws
     * ClassCastException.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The ? placeholders are 1-based, and each statement lists its columns in the order its
        // bind branch fills them.
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `FDT` (`fN`,`f`,`r`,`date_created`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `L1` (`r_t`,`pk`,`sk`,`l`,`f`,`position`,`timeStamp`,`show_l1`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                // With OR REPLACE, a row sharing the primary key (qNumber with subject_tag) is
                // deleted and the new one inserted.
                return "INSERT OR REPLACE INTO `q` (`qNumber`,`question`,`optionA`,`optionB`,`optionC`,`optionD`,`imageName`,`imageUrl`,`subject_tag`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `pT` (`tg`,`itT`,`pT`,`fN`,`qUrl`,`sUrl`,`sh`,`sS`,`sl`,`iu`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `cl` (`q_tag`,`p_k`,`s_k`,`p`,`a`,`sc`,`l`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                DownloadItem item = (DownloadItem) entity;
                statement.bindString(1, item.title);
                // Booleans are stored as 1 or 0 in the table's INTEGER NOT NULL columns.
                statement.bindLong(2, item.favourite ? 1L : 0L);
                statement.bindLong(3, item.recent ? 1L : 0L);
                statement.bindLong(4, item.timeStamp);
                return;
            }
            case 1: {
                SubjectItem item = (SubjectItem) entity;
                // r_t and pk are nullable, so they go through bindText; sk, the primary key, is
                // NOT NULL and is bound directly.
                bindText(statement, 1, item.name);
                bindText(statement, 2, item.parentTag);
                statement.bindString(3, item.tag);
                statement.bindLong(4, item.load ? 1L : 0L);
                statement.bindLong(5, item.favorite ? 1L : 0L);
                statement.bindLong(6, item.position);
                statement.bindLong(7, item.timeStamp);
                statement.bindLong(8, item.shown ? 1L : 0L);
                return;
            }
            case 2: {
                QuizTable row = (QuizTable) entity;
                statement.bindString(1, row.qNumber);
                statement.bindString(2, row.question);
                statement.bindString(3, row.optionA);
                statement.bindString(4, row.optionB);
                statement.bindString(5, row.optionC);
                statement.bindString(6, row.optionD);
                bindText(statement, 7, row.imageName);
                bindText(statement, 8, row.imageUrl);
                statement.bindString(9, row.subject_tag);
                return;
            }
            case 3: {
                PageEntry entry = (PageEntry) entity;
                bindText(statement, 1, entry.subjectTag);
                bindText(statement, 2, entry.description);
                bindText(statement, 3, entry.title);
                statement.bindString(4, entry.fileName);
                bindText(statement, 5, entry.sourceKey);
                bindText(statement, 6, entry.alternateName);
                // pageIndex fills sh and flags fills sl, each as 1 or 0; extra goes into sS as a
                // plain number.
                statement.bindLong(7, entry.pageIndex ? 1L : 0L);
                statement.bindLong(8, entry.extra);
                statement.bindLong(9, entry.flags ? 1L : 0L);
                bindText(statement, 10, entry.extraInfo);
                return;
            }
            default: {
                ClozeRecord record = (ClozeRecord) entity;
                statement.bindString(1, record.qTag);
                statement.bindString(2, record.pKey);
                statement.bindString(3, record.sKey);
                statement.bindString(4, record.passage);
                statement.bindString(5, record.answers);
                // scored goes into sc as a number, and load becomes 1 or 0 in l.
                statement.bindLong(6, record.scored);
                statement.bindLong(7, record.load ? 1L : 0L);
            }
        }
    }

    /**
     * Binds SQL NULL in place of a null string; for example, a q row with no imageName gets NULL
     * in placeholder 7.
     */
    public static void bindText(SupportSQLiteProgram statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
