package app.prefetch;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chatbot.tasks.EntityAdapter;
import app.chatbot.tasks.WorkDatabaseQuery;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Two roles chosen by kind. Kind 0 is the DAO of the cl table (the cloze passages): the database,
 * the score update and the delete statement. Kind 1 holds the views of layout_papers_recycler for
 * PaperSelection.
 */
public final class ClozeDao {
    public final int kind;

    public final Object database;
    /** UPDATE cl SET sc=?  WHERE q_tag = ? */
    public final Object statement;
    /** DELETE FROM cl by q_tag */
    public final Object deletionAdapter;

    public final View root;
    public final Object expandItemList;
    public final Object parentView;
    public final Object idRefreshDocs;
    public final Object rvItem;

    public ClozeDao(RoomDatabase database) {
        this.kind = 0;
        this.database = database;
        this.statement = new WorkDatabaseQuery(database, 2);
        this.deletionAdapter = new EntityAdapter(database, 2);
        this.root = null;
        this.expandItemList = null;
        this.parentView = null;
        this.idRefreshDocs = null;
        this.rvItem = null;
    }

    public ClozeDao(CoordinatorLayout root, FloatingActionButton expandItemList, CoordinatorLayout parentView, SwipeRefreshLayout idRefreshDocs, RecyclerView rvItem) {
        this.kind = 1;
        this.database = null;
        this.statement = null;
        this.deletionAdapter = null;
        this.root = root;
        this.expandItemList = expandItemList;
        this.parentView = parentView;
        this.idRefreshDocs = idRefreshDocs;
        this.rvItem = rvItem;
    }
}
