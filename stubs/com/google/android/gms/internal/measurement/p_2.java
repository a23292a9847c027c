// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A statement: its name and its operand values. */
public final class p_2 implements o_2 {
    public final String name;
    public final List<o_2> operands;

    public p_2(String name, List operands) {
        this.name = name;
        this.operands = new ArrayList<o_2>(operands);
    }

    @Override
    public Boolean f() {
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        return name + operands;
    }
}
