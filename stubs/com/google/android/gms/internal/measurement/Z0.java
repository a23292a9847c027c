// Stand-in for the measurement SDK's typed value message (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * A value as the measurement service sends it: y() is its type (2 text, 3 number, 4 true/false,
 * 5 statement with operands t() under name r()); x, w and v tell whether the text s, number q or
 * flag u is set.
 */
public final class Z0 {
    private final int type;
    private final String name;
    private final String text;
    private final Double number;
    private final Boolean flag;
    private final List<Z0> operands;

    public Z0(int type, String name, String text, Double number, Boolean flag, List<Z0> operands) {
        this.type = type;
        this.name = name;
        this.text = text;
        this.number = number;
        this.flag = flag;
        this.operands = operands == null ? Collections.<Z0>emptyList() : operands;
    }

    public int y() {
        return type;
    }

    public String r() {
        return name;
    }

    public boolean x() {
        return text != null;
    }

    public String s() {
        return text;
    }

    public boolean w() {
        return number != null;
    }

    public double q() {
        return number;
    }

    public boolean v() {
        return flag != null;
    }

    public boolean u() {
        return flag;
    }

    public List<Z0> t() {
        return operands;
    }
}
