/*
 * Room calls createQuery to compile the statement and bind once per entity. Both switch on the
 * same kind, so the entity passed must match it. Kind 2 expects a ClozeRecord. Every other kind,
 * not only 4, uses the q table and expects a QuizTable; an entity of the wrong type fails with a
 * ClassCastException.
 */
package app.chatbot.tasks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prefetch.ClozeRecord;
import app.quiz.QuizTable;

/**
 * Delete statements by primary key; kind selects the table: 2 cl (q_tag), 4 q (qNumber and
 * subject_tag).
 */
public final class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 2:
                return "DELETE FROM `cl` WHERE `q_tag` = ?";
            default:
                return "DELETE FROM `q` WHERE `qNumber` = ? AND `subject_tag` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 2:
                statement.bindString(1, ((ClozeRecord) entity).qTag);
                return;
            default:
                QuizTable row = (QuizTable) entity;
                // The parameter order matches the query: qNumber first, then subject_tag.
                statement.bindString(1, row.qNumber);
                statement.bindString(2, row.subject_tag);
        }
    }
}
