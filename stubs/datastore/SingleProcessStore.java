// Stand-in for the DataStore library's SingleProcessDataStore (not served): a store backed by one file, its current state, and the files of the stores that are open.
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SingleProcessStore {
    /** Guards sizeCache. */
    public static final Object LOCK = new Object();
    /** Absolute paths of the files that an open store uses. */
    public static final Set<String> sizeCache = new LinkedHashSet<>();

    public final StateHolder state = new StateHolder();
    private final File file;

    public SingleProcessStore(File file) {
        this.file = file;
        synchronized (LOCK) {
            sizeCache.add(file.getAbsolutePath());
        }
    }

    public File getFile() {
        return file;
    }

    /** The store's current state (data, error or FinalState). */
    public static final class StateHolder {
        private volatile Object value;

        public synchronized void update(Object newValue) {
            this.value = newValue;
        }

        public Object getValue() {
            return value;
        }
    }
}
