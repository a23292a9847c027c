// Stand-in for an ads SDK internal (unserved ads SDK): a sink of reports, a(report).
package com.google.android.gms.internal.ads;


public class rs {
    public final java.util.List<Object> reports = new java.util.ArrayList<>();

    public void a(Object report) {
        reports.add(report);
    }
}
