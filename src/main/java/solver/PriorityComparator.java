package solver;

import java.util.Comparator;

/**
 * Orders solver variables; kind 0, the one in use, by ascending priority.
 */
public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((SolverVariable) first).priority - ((SolverVariable) second).priority;
    }
}
