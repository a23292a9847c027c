package solver;

import app.crypto.keyset.KeysetHolder;

/**
 * A row of the solver: variable = constant + the sum of coefficient times variable over entries.
 * A row is registered as a client of the variables it uses, which update it when they are fixed
 * (updateFromVariable) or substituted by another row (updateFromRow).
 */
public class LinearRow {
    public final KeysetHolder cache;
    public SolverVariable variable;
    public float constant;
    public final RowEntries entries = new RowEntries();

    public LinearRow(KeysetHolder cache) {
        this.cache = cache;
    }

    /** Replaces row.variable in this row by row's own terms. */
    public void updateFromRow(LinearSystem linearSystem, LinearRow row, boolean removeFromDefinition) {
        float value = this.entries.remove(row.variable);
        if (value == 0.0f) {
            return;
        }
        RowEntries terms = row.entries;
        for (int i = 0; i < terms.size(); i++) {
            SolverVariable term = terms.variableAt(i);
            this.entries.add(term, terms.valueAt(i) * value);
            term.addClientRow(this);
        }
        this.constant += row.constant * value;
        if (removeFromDefinition) {
            row.variable.removeClientRow(this);
        }
    }

    /** Replaces a variable whose value is now fixed by that value. */
    public void updateFromVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean removeFromDefinition) {
        if (solverVariable == null || !solverVariable.constantSet) {
            return;
        }
        float value = this.entries.remove(solverVariable);
        this.constant += solverVariable.constantValue * value;
        if (removeFromDefinition) {
            solverVariable.removeClientRow(this);
        }
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.entries.size() == 0;
    }

    /** The first variable with a negative coefficient whose priority is not excluded, else null. */
    public SolverVariable getPivotCandidate(boolean[] excluded) {
        for (int i = 0; i < this.entries.size(); i++) {
            SolverVariable candidate = this.entries.variableAt(i);
            if (this.entries.valueAt(i) < 0.0f && (candidate.priority < 0 || !excluded[candidate.priority])) {
                return candidate;
            }
        }
        return null;
    }
}
