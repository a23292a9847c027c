// Stand-in for the Firebase Realtime Database (unserved): a small tree database held in memory,
// read from the JSON file named by the setting ecz.firebase.database.json and written back to it.
package remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tree.BranchNode;
import tree.IndexedTree;
import tree.TreeNode;

/**
 * The database: the whole tree, the listeners on its paths, and the file it lives in. Without the
 * setting it starts empty and keeps its writes in memory. An unreadable file cancels every read
 * with its error.
 */
public final class StoreRegistry {
    public static final String SETTING = "ecz.firebase.database.json";

    private static StoreRegistry instance;

    private final File file;
    private TreeNode root = BranchNode.EMPTY;
    private DbError loadError;
    private final Map<String, List<ValueListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private StoreRegistry(File file) {
        this.file = file;
        if (file == null) {
            return;
        }
        try {
            root = JsonTree.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException | RuntimeException e) {
            loadError = new DbError(DbError.UNAVAILABLE, "Could not read the database file " + file + ": " + e, e);
        }
    }

    /** The database of the file the setting names now (a new setting loads that file). */
    public static synchronized StoreRegistry getInstance() {
        String path = System.getProperty(SETTING);
        File file = path == null || path.isEmpty() ? null : new File(path);
        if (instance == null || !same(instance.file, file)) {
            instance = new StoreRegistry(file);
        }
        return instance;
    }

    private static boolean same(File a, File b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The reference at path ("" or "/" for the root). */
    public RemoteRef ref(String path) {
        return new RemoteRef(this, RemoteRef.normalize(path));
    }

    synchronized Snapshot read(RemoteRef ref) {
        return new Snapshot(ref, IndexedTree.wrap(root.getChild(ref.path)));
    }

    synchronized DbError loadError() {
        return loadError;
    }

    /** Sets each path to its node in one step, saves the file and tells the affected listeners. */
    void write(Map<String, TreeNode> updates) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (loadError != null) {
                throw loadError.toException();
            }
            TreeNode before = root;
            for (Map.Entry<String, TreeNode> e : updates.entrySet()) {
                root = root.updateChild(e.getKey(), e.getValue());
            }
            save();
            for (Map.Entry<String, List<ValueListener>> e : listeners.entrySet()) {
                String watched = e.getKey();
                if (before.getChild(watched).equals(root.getChild(watched))) {
                    continue;
                }
                Snapshot snapshot = new Snapshot(new RemoteRef(this, watched), IndexedTree.wrap(root.getChild(watched)));
                for (ValueListener listener : new ArrayList<>(e.getValue())) {
                    events.add(() -> listener.onDataChange(snapshot));
                }
            }
        }
        for (Runnable event : events) {
            main.post(event);
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        try {
            Object json = JsonTree.toJson(root);
            String text = json instanceof JSONObject ? ((JSONObject) json).toString(2) : "{}";
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new DbException("Could not save the database file " + file, e);
        }
    }

    /** Tells listener the current value (or the load error) once, on the main thread. */
    void deliver(RemoteRef ref, ValueListener listener) {
        DbError error = loadError();
        if (error != null) {
            main.post(() -> listener.onCancelled(error));
            return;
        }
        Snapshot snapshot = read(ref);
        main.post(() -> listener.onDataChange(snapshot));
    }

    synchronized void addListener(RemoteRef ref, ValueListener listener) {
        listeners.computeIfAbsent(ref.path, k -> new ArrayList<>()).add(listener);
    }

    synchronized void removeListener(RemoteRef ref, ValueListener listener) {
        List<ValueListener> list = listeners.get(ref.path);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) {
                listeners.remove(ref.path);
            }
        }
    }
}
