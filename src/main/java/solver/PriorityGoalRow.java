/*
 * Keeps a goal row as a growable array of variables, each with nine coefficients that are compared
 * from index 8 down to 0, plus a running constant. updateFromRow substitutes a pivoted row into
 * the goal and adds or drops variables through addToGoal and removeFromGoal, which keep each
 * variable's inGoal flag and client rows in step. getPivotCandidate then scans the variables that
 * are not excluded by priority for the lexicographically smallest coefficients, where the first
 * one accepted must have a negative highest nonzero coefficient.
 */
package solver;

import com.google.android.gms.internal.measurement.h1_2;

import app.crypto.keyset.KeysetHolder;

import java.util.Arrays;

public final class PriorityGoalRow extends LinearRow {
    /**
     * Scratch array, used only while sorting variables by priority.
     */
    public SolverVariable[] sortedVariables;
    public h1_2 cursor;
    public SolverVariable[] variables;
    /**
     * Number of live slots in variables; entries at or past this index are stale.
     */
    public int variableCount;
    
    @Override
    public final void updateFromRow(final LinearSystem linearSystem, final LinearRow linearRow, final boolean flag) {
        // A row without a pivot variable leaves the goal unchanged.
        final SolverVariable pivot = linearRow.variable;
        if (pivot == null) {
            return;
        }
        final RowEntries entries = linearRow.entries;
        for (int count = entries.size(), index = 0; index < count; ++index) {
            final SolverVariable variable = entries.variableAt(index);
            final float value = entries.valueAt(index);
            this.cursor.P = variable;
            final boolean inGoal = variable.inGoal;
            final float[] coefficients = pivot.coefficients;
            if (inGoal) {
                boolean allZero = true;
                for (int j = 0; j < 9; ++j) {
                    final float[] current = ((SolverVariable)this.cursor.P).coefficients;
                    final float previous = current[j];
                    // Each coefficient becomes old plus pivot coefficient times entry value, and
                    // results under 1e-4 in magnitude snap to zero; for example, 0.5 + (-1 ×
                    // 0.49995) = 0.00005, which becomes 0.
                    if (Math.abs(current[j] = coefficients[j] * value + previous) < 1.0E-4f) {
                        ((SolverVariable)this.cursor.P).coefficients[j] = 0.0f;
                    }
                    else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    // every coefficient cancelled out, so the variable leaves its goal row
                    ((PriorityGoalRow)this.cursor.Q).removeFromGoal((SolverVariable)this.cursor.P);
                }
            }
            else {
                // A variable not yet in the goal gets the pivot's coefficients scaled by the entry
                // value, replacing what it held, and is then added.
                for (int k = 0; k < 9; ++k) {
                    final float source = coefficients[k];
                    if (source != 0.0f) {
                        final float scaled = source * value;
                        float result = scaled;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            result = 0.0f;
                        }
                        ((SolverVariable)this.cursor.P).coefficients[k] = result;
                    }
                    else {
                        ((SolverVariable)this.cursor.P).coefficients[k] = 0.0f;
                    }
                }
                this.addToGoal(variable);
            }
            final float currentConstant = this.constant;
            final float rowConstant = linearRow.constant;
            this.constant = rowConstant * value + currentConstant;
        }
        // The pivot itself is dropped from the goal once its row has been substituted.
        this.removeFromGoal(pivot);
    }
    
    public final void addToGoal(final SolverVariable solverVariable) {
        // Capacity doubles when full; for example, eight slots holding eight variables grow to
        // sixteen before the ninth is stored.
        if (this.variableCount + 1 > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        this.variables[this.variableCount] = solverVariable;
        ++this.variableCount;
        if (this.variableCount > 1 && this.variables[this.variableCount - 1].priority > solverVariable.priority) {
            for (int i = 0; i < this.variableCount; ++i) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.variableCount, new PriorityComparator(0));
            for (int j = 0; j < this.variableCount; ++j) {
                this.variables[j] = this.sortedVariables[j];
            }
        }
        // updateFromRow calls this only for variables whose inGoal is false, which keeps them from
        // being appended twice on that path; addClientRow also ignores a row already registered.
        solverVariable.inGoal = true;
        solverVariable.addClientRow(this);
    }
    
    public final void removeFromGoal(final SolverVariable solverVariable) {
        // Searches by identity, then shifts later entries down one place to keep their order; an
        // absent variable is a silent no-op.
        for (int n = 0; n < this.variableCount; ++n) {
            if (this.variables[n] == solverVariable) {
                for (int i = n; i < this.variableCount - 1; ++i) {
                    this.variables[i] = this.variables[i + 1];
                }
                --this.variableCount;
                solverVariable.inGoal = false;
                return;
            }
        }
    }
    
    @Override
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }
    
    public PriorityGoalRow(final KeysetHolder keysetHolder) {
        super(keysetHolder);
    }
    
    @Override
    public final String toString() {
        // Prints the constant followed by each live variable, rendered through the cursor.
        String s = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.variableCount; ++i) {
            this.cursor.P = this.variables[i];
            s = s + this.cursor + " ";
        }
        return s;
    }
    
    @Override
    public final SolverVariable getPivotCandidate(final boolean[] excluded) {
        // Index of the current winner, or -1 until a variable is accepted.
        int best = -1;
        int next = 0;
        int i = 0;
        while (i < this.variableCount) {
            final SolverVariable solverVariable = this.variables[i];
            // excluded is indexed by priority, so every priority in the goal must be a valid index
            // into it.
            if (!excluded[solverVariable.priority]) {
                this.cursor.P = solverVariable;
                if (best != -1) {
                    final SolverVariable bestVariable = this.variables[best];
                    // Compares the candidate with the current best from coefficient 8 downward;
                    // the first differing index decides, and the smaller value wins, so best -1
                    // and candidate -2 at index 8 picks the candidate. Equal vectors keep the
                    // earlier variable.
                    int index = 8;
                    while (true) {
                        next = best;
                        if (index < 0) {
                            break;
                        }
                        final float bestValue = bestVariable.coefficients[index];
                        final float value = ((SolverVariable)this.cursor.P).coefficients[index];
                        if (value == bestValue) {
                            --index;
                        }
                        else if (value < bestValue) {
                            next = i;
                            break;
                        }
                        next = best;
                        if (value > bestValue) {
                            break;
                        }
                    }
                }
                else {
                    // The first eligible variable is accepted only if its highest-index nonzero
                    // coefficient is negative; a positive one, or all zeros, leaves best at -1.
                    for (int j = 8; j >= 0; --j) {
                        if (((SolverVariable)this.cursor.P).coefficients[j] > 0.0f) {
                            next = best;
                            break;
                        }
                        next = best;
                        if (((SolverVariable)this.cursor.P).coefficients[j] >= 0.0f) {
                            continue;
                        }
                        next = i;
                        break;
                    }
                }
            }
            else {
                next = best;
            }
            ++i;
            best = next;
        }
        // Null when no non-excluded variable qualified.
        if (best == -1) {
            return null;
        }
        return this.variables[best];
    }
}
