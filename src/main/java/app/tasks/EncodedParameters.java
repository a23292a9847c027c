package app.tasks;

import java.util.List;
import java.util.Set;

/**
 * The parts of a query-parameters builder that SessionBridge passes on to the builder it wraps:
 * names are encoded on the way in and decoded on the way out.
 */
public interface EncodedParameters {
    Set entries();

    void clear();

    boolean isEmpty();

    Set names();

    void appendAll(String name, Iterable values);

    List getAll(String name);
}
