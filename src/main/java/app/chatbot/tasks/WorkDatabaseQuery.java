/*
 * A Room shared statement that supplies the SQL text for one of 30 fixed update or delete
 * statements, chosen by queryId at construction. Room calls createQuery to compile the statement
 * and reuses it across calls. The caller binds each "?" by position, starting at 1, in the order
 * the placeholders appear, and then executes. queryId is final, so one instance always yields the
 * same SQL. A separate instance is needed for each statement.
 */
package app.chatbot.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/* Shared SQL statements; queryId selects the statement text. */
public final class WorkDatabaseQuery extends SharedSQLiteStatement {
    public final int queryId;

    public WorkDatabaseQuery(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public final String createQuery() {
        // Ids 0 to 28 each map to their own text. Any other value, including negatives and values
        // above 28, falls to the default output update.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM chats WHERE id = ?";
            case 1:
                return "UPDATE cl SET  p=? ,a=? ,l=? WHERE q_tag = ?";
            case 2:
                return "UPDATE cl SET sc=?  WHERE q_tag = ?";
            case 3:
                return "UPDATE fd SET downloadId=?  WHERE url = ?";
            case 4:
                return "DELETE FROM fd";
            case 5:
                return "UPDATE fd SET dP=?  WHERE url = ?";
            case 6:
                return "UPDATE pT SET qUrl=?,sUrl=?,sS=?,sl=? ,iu=? , pT=?  WHERE fN = ?";
            case 7:
                return "UPDATE pT SET sh=?  WHERE tg = ? AND itT=?";
            case 8:
                return "UPDATE pT SET sh=?  WHERE tg = ? AND fN=?";
            case 9:
                return "UPDATE l1 SET l = ?, r_t=?  WHERE sk = ?";
            case 10:
                return "UPDATE l1 SET show_l1 = ?   WHERE sk = ?";
            case 11:
                return "UPDATE fdt SET f = ?, date_created=?  WHERE fN = ?";
            case 12:
                return "UPDATE fdt SET r = ?, date_created = ?  WHERE fN = ?";
            case 13:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 14:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 15:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 16:
                return "DELETE FROM WorkProgress";
            case 17:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 18:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 19:
                // 9223372036854775807 equals Long.MAX_VALUE. The row changes only when both the id
                // and the generation match the two bound values.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 20:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 21:
                // This needs no bound values. It touches every row whose state is outside 2, 3 and
                // 5.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 22:
                // A row in state 2, 3 or 5 is deleted only when the count is zero. The count
                // covers dependency rows that name it as prerequisite and whose dependent is not
                // itself in one of those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 23:
                // The new value is computed from the old one in SQL, so no value is bound besides
                // the id.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 24:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 25:
                return "DELETE FROM workspec WHERE id=?";
            case 26:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 27:
                // In SQL, every SET expression reads the row as it was before the update. So a row
                // in state 1 gets stop_reason 1, any other state gets -256, and then both end with
                // state 5.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 28:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            default:
                // This default branch also serves any unexpected queryId. It binds the output
                // first and the id second.
                return "UPDATE workspec SET output=? WHERE id=?";
        }
    }
}
