// Stand-in for the Realtime Database's reference to a path (unserved Firebase Database).
package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;

import tree.TreeNode;

/** A path in the database: read it once or keep listening, write it or some of its children. */
public final class RemoteRef {
    final StoreRegistry registry;
    /** Segments joined by '/', without leading or trailing slash; "" is the root. */
    final String path;

    RemoteRef(StoreRegistry registry, String path) {
        this.registry = registry;
        this.path = path;
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : (path == null ? "" : path).split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            for (char c : new char[] {'.', '#', '$', '[', ']'}) {
                if (part.indexOf(c) >= 0) {
                    throw new DbException("Invalid path: " + path + " (no '.', '#', '$', '[' or ']')");
                }
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(part);
        }
        return out.toString();
    }

    public RemoteRef child(String relative) {
        String sub = normalize(relative);
        if (sub.isEmpty()) {
            throw new DbException("Child path must not be empty");
        }
        return new RemoteRef(registry, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** The last part of the path; null at the root. */
    public String keyName() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public String getKey() {
        return keyName();
    }

    /** Reads the value once; the listener hears it (or the error) on the main thread. */
    public void listenOnce(ValueListener listener) {
        registry.deliver(this, listener);
    }

    /** Tells the listener the value now and again after every change, until stopListening. */
    public ValueListener listen(ValueListener listener) {
        registry.addListener(this, listener);
        registry.deliver(this, listener);
        return listener;
    }

    public void stopListening(ValueListener listener) {
        registry.removeListener(this, listener);
    }

    /** Replaces the value here (null removes it); data objects are stored field by field. */
    public Task<Void> setValue(Object value) {
        return write(Collections.singletonMap(path, ObjectMapper.toTree(value)));
    }

    private Task<Void> write(Map<String, TreeNode> updates) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        try {
            registry.write(updates);
            done.setResult(null);
        } catch (RuntimeException e) {
            done.setException(e);
        }
        return done.getTask();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RemoteRef && ((RemoteRef) o).registry == registry && ((RemoteRef) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
