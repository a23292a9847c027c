/*
 * Represents one solver variable: a priority that also gives its ordering and printed form, nine
 * coefficients, a constant value once fixed, and a growable list of rows that reference it.
 * setConstantValue and updateClientRows push changes to those client rows and then empty the list,
 * so a row must register again through addClientRow to be notified again. reset restores the
 * unassigned defaults and drops all row references.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float constantValue;
    public boolean constantSet;
    public int priority;
    public int kind;
    public LinearRow[] clientRows;
    public int clientRowCount;
    public int unusedCount;
    public boolean inGoal;
    public final float[] spareValues;
    public final float[] coefficients;
    public int pivotIndex;
    public int refCount;
    
    @Override
    public final String toString() {
        return "" + this.priority;
    }
    
    public final void reset() {
        // Sets priority and pivotIndex back to -1, as the constructor does, but forces kind to 5
        // rather than keeping the value passed at construction.
        this.kind = 5;
        this.priority = -1;
        this.refCount = 0;
        this.pivotIndex = -1;
        this.constantValue = 0.0f;
        this.constantSet = false;
        // Nulls the used client slots so the array keeps no references to old rows; the array
        // keeps its grown length.
        for (int clientRowCount = this.clientRowCount, i = 0; i < clientRowCount; ++i) {
            this.clientRows[i] = null;
        }
        this.clientRowCount = 0;
        this.unusedCount = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0.0f);
    }
    
    public final void setConstantValue(final LinearSystem linearSystem, final float constantValue) {
        this.constantValue = constantValue;
        this.constantSet = true;
        final int clientRowCount = this.clientRowCount;
        this.pivotIndex = -1;
        // The count is read once, so rows registered during these updates are not visited, and the
        // list is emptied afterwards either way.
        for (int i = 0; i < clientRowCount; ++i) {
            this.clientRows[i].updateFromVariable(linearSystem, this, false);
        }
        this.clientRowCount = 0;
    }
    
    public final int compareTo(final Object o) {
        // Plain priority difference; for example, priority 3 against 7 gives -4.
        return this.priority - ((SolverVariable)o).priority;
    }
    
    public final void updateClientRows(final LinearSystem linearSystem, final LinearRow linearRow) {
        for (int clientRowCount = this.clientRowCount, i = 0; i < clientRowCount; ++i) {
            this.clientRows[i].updateFromRow(linearSystem, linearRow, false);
        }
        this.clientRowCount = 0;
    }
    
    public final void addClientRow(final LinearRow linearRow) {
        // The identity check keeps each row registered only once.
        for (int i = 0; i < this.clientRowCount; ++i) {
            if (this.clientRows[i] == linearRow) {
                return;
            }
        }
        // Doubles capacity when full: the initial sixteen slots grow to thirty-two when the
        // seventeenth row arrives.
        if (this.clientRowCount >= this.clientRows.length) {
            this.clientRows = Arrays.copyOf(this.clientRows, this.clientRows.length * 2);
        }
        this.clientRows[this.clientRowCount] = linearRow;
        ++this.clientRowCount;
    }
    
    public final void removeClientRow(final LinearRow linearRow) {
        final int clientRowCount = this.clientRowCount;
        for (int n = 0; n < clientRowCount; ++n) {
            if (this.clientRows[n] == linearRow) {
                int i = n;
                // Later rows shift down to keep their order; an unregistered row is ignored.
                while (i < clientRowCount - 1) {
                    this.clientRows[i] = this.clientRows[i + 1];
                    ++i;
                }
                --this.clientRowCount;
                return;
            }
        }
    }
    
    public SolverVariable(final int kind) {
        this.priority = -1;
        this.pivotIndex = -1;
        this.refCount = 0;
        this.constantSet = false;
        this.spareValues = new float[9];
        // The coefficient array has a fixed length of nine, the same width that PriorityGoalRow
        // scans.
        this.coefficients = new float[9];
        this.clientRows = new LinearRow[16];
        this.clientRowCount = 0;
        this.unusedCount = 0;
        this.kind = kind;
    }
}
