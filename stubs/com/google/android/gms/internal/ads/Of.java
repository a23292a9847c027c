// Stand-in for an ads SDK internal (unserved ads SDK): a pending ad-request report: S, T, U builds it, V receives it, e() its extra lines.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;
import java.util.List;

public class Of {
    public Object S;
    public es T;
    public final Builder U = new Builder();
    public final rs V = new rs();
    public final List<String> lines = new ArrayList<>();

    public static final class Builder {
        public Object b(Object source, es settings, boolean flag, String key, String result, List lines) {
            return key + ":" + result;
        }
    }

    public List e() {
        return lines;
    }
}
