package collectors;

import app.path.KeyPath;

/**
 * Visits the values of a path-keyed tree: called with each value's path, the value and the
 * accumulated result so far, it returns the new accumulated result.
 */
public interface EntryCollector {
    Object collect(KeyPath keyPath, Object value, Object accumulated);
}
