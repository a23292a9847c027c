/*
 * Holds either a view binding of a root and bottom navigation or an owner object, told apart by
 * kind, and, as a ValueListener, turns a remote snapshot into cloze rows for the local database.
 * The snapshot is walked depth first on the calling thread. The insert then runs on the database's
 * query executor inside one transaction. Only after that is the main thread told, through the
 * listener held in ListenerHolder.
 */
package holders;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.prefetch.ClozeRecord;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ecz.solutions.databases.contentData.cloze.ClozeFirBaseClass;
import ecz.solutions.databases.room.AppDb;

import java.util.ArrayList;
import java.util.List;

import remote.DbError;
import remote.Snapshot;
import remote.ValueListener;
import support.EntityInsertAdapter;
import tree.NamedEntry;

/**
 * kind 28: view binding of layout activity_subscription (root and bottom navigation).
 * kind 18: reads the English_Cloze node once and adds its passages to the cl table; rows already
 * there keep the user's scores; then tells the screen in ListenerHolder (main thread) that clozes
 * came in. kind 0: keeps the context store of the database holder.
 */
public final class ChatBotHolder implements ValueListener {
    public final int kind;
    public final Object owner;
    public final CoordinatorLayout root;
    public final BottomNavigationView bottomNavigation;

    /**
     * Binding form: owner stays null.
     */
    public ChatBotHolder(int kind, CoordinatorLayout root, BottomNavigationView bottomNavigation) {
        this.kind = kind;
        this.owner = null;
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }

    /**
     * Owner form: root and bottomNavigation stay null, so getRoot returns null.
     */
    public ChatBotHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.root = null;
        this.bottomNavigation = null;
    }

    public View getRoot() {
        return root;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        List<ClozeRecord> rows = new ArrayList<>();
        collect(snapshot, rows);
        AppDb db = AppDb.instance;
        // If there is nothing to write, or no database instance yet, the screen is not told
        // either, so onLoadFinished only ever follows a write.
        if (rows.isEmpty() || db == null) {
            return;
        }
        // The main-thread post is queued only after runInTransaction returns, so the listener runs
        // once the rows are committed.
        db.getQueryExecutor().execute(() -> {
            db.runInTransaction(() -> new EntityInsertAdapter(db, 4).insert(rows));
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                // The listener is read on the main thread when the post runs, not when the
                // snapshot arrived; if none is set by then, nothing is called.
                app.solutions.viewer.LoadListener listener = app.solutions.viewer.ListenerHolder.listener;
                if (listener != null) {
                    listener.onLoadFinished();
                }
            });
        });
    }

    /**
     * Depth-first walk: a child with both tag and passage becomes a row, and any other child with
     * children of its own is searched further, so passages may sit at any depth. Example: for
     * English_Cloze/setA/p1, setA has no passage and is descended into, and p1 is added.
     */
    private static void collect(Snapshot node, List<ClozeRecord> rows) {
        java.util.Iterator<NamedEntry> children = node.children().iterator;
        while (children.hasNext()) {
            Snapshot child = node.child(children.next().name.key);
            ClozeFirBaseClass cloze;
            try {
                // A child whose shape does not map to the class throws; it is treated as not a
                // cloze instead of ending the walk.
                cloze = child.getValue(ClozeFirBaseClass.class);
            } catch (Exception e) {
                cloze = null;
            }
            if (cloze != null && cloze.getQ_tag() != null && cloze.getQ_passage() != null) {
                // New rows start with score 0; load is true only when the stored flag is exactly
                // true, so a missing flag counts as false.
                rows.add(new ClozeRecord(cloze.getQ_tag(), String.valueOf(cloze.getP_key()), String.valueOf(cloze.getS_key()),
                        cloze.getQ_passage(), String.valueOf(cloze.getAnswers()), 0, Boolean.TRUE.equals(cloze.getLoad())));
            } else if (child.hasChildren()) {
                collect(child, rows);
            }
        }
    }

    @Override
    public void onCancelled(DbError error) {
        // A cancelled read is only printed: no rows are written and the screen is not told.
        error.toException().printStackTrace();
    }
}
