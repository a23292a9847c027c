/*
 * Stores a row's terms in two parallel arrays, variables and values, of which only the first count
 * slots are live. Lookups scan linearly by identity, add merges into an existing coefficient, and
 * removals shift later terms left so insertion order is kept.
 */
package solver;

import java.util.Arrays;

/**
 * The terms of a row: variables with their coefficients, in insertion order.
 */
public final class RowEntries {
    /**
     * Both arrays start with room for 8 terms and always grow together, so their lengths match.
     */
    public SolverVariable[] variables = new SolverVariable[8];
    public float[] values = new float[8];
    public int count;

    public final int size() {
        return this.count;
    }

    public final SolverVariable variableAt(int index) {
        return this.variables[index];
    }

    public final float valueAt(int index) {
        return this.values[index];
    }

    /**
     * Compares by reference, so two distinct variable objects count as distinct terms.
     */
    public final int indexOf(SolverVariable variable) {
        for (int i = 0; i < this.count; i++) {
            if (this.variables[i] == variable) {
                return i;
            }
        }
        return -1;
    }

    /** Adds value to the variable's coefficient; a sum near zero drops the variable. */
    public final void add(SolverVariable variable, float value) {
        int index = indexOf(variable);
        if (index == -1) {
            // A new term below 1e-4 in magnitude is never stored, so the row holds no near-zero
            // coefficients.
            if (Math.abs(value) < 1.0E-4f) {
                return;
            }
            if (this.count == this.variables.length) {
                // Growth doubles capacity: at count 8, both arrays become length 16.
                this.variables = Arrays.copyOf(this.variables, this.count * 2);
                this.values = Arrays.copyOf(this.values, this.count * 2);
            }
            this.variables[this.count] = variable;
            this.values[this.count] = value;
            this.count++;
            return;
        }
        float sum = this.values[index] + value;
        // Example: 0.5 plus -0.49995 gives 0.00005, below the threshold, so the variable is
        // removed rather than kept.
        if (Math.abs(sum) < 1.0E-4f) {
            remove(variable);
        } else {
            this.values[index] = sum;
        }
    }

    /** Removes the variable and returns its coefficient (0 when it was not in the row). */
    public final float remove(SolverVariable variable) {
        int index = indexOf(variable);
        if (index == -1) {
            return 0.0f;
        }
        float value = this.values[index];
        // For terms a, b, c, removing b moves c into slot 1.
        for (int i = index; i < this.count - 1; i++) {
            this.variables[i] = this.variables[i + 1];
            this.values[i] = this.values[i + 1];
        }
        this.count--;
        // Clears the freed reference; the float slot is left as is, since only the first count
        // values are read.
        this.variables[this.count] = null;
        return value;
    }
}
