package app.prefetch;

import C7.d_2;

import E7.i_2;

import K7.p_2;

import P0.s_2;

import app.chatbot.tasks.DeletionAdapter;

import ecz.solutions.databases.room.AppDb;

import y7.a_2;
import y7.w_2;

// deletes the record from the database in one transaction
public final class DeleteClozeRecordAction extends i_2
        implements p_2 {

    public final ClozeRecord record;

    public DeleteClozeRecordAction(ClozeRecord record, d_2 p2) {
        super(2, p2);
        this.record = record;
    }

    @Override
    public final d_2 create(
            Object value, d_2 completion) {
        return new DeleteClozeRecordAction(this.record, completion);
    }

    /**
     * Runs the body at once on a fresh copy built by create. It always returns w_2.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DeleteClozeRecordAction) this.create(p1, (d_2) p2))
                .invokeSuspend(
                        w_2.a);
        return w_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a_2.e($result);
        String qTag = this.record.qTag;
        AppDb database = AppDb.instance;
        // If the database instance or the dao is null, nothing is deleted and w_2.a is still
        // returned.
        if (database != null) {
            ClozeDao clozeRecordDAO = database.questionDao();
            if (clozeRecordDAO != null) {
                ClozeRecord[] records = new ClozeRecord[] {this.record};
                s_2 roomDb = (s_2) clozeRecordDAO.database;
                roomDb.b();
                // p is reached only if deleteAll returns. k in the finally block always runs, so a
                // failing delete still propagates after k.
                roomDb.c();
                try {
                    ((DeletionAdapter) clozeRecordDAO.deletionAdapter).deleteAll(records);
                    roomDb.p();
                } finally {
                    roomDb.k();
                }
            }
        }
        return w_2.a;
    }
}
