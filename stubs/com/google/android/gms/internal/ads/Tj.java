// Stand-in for an ads SDK internal (unserved ads SDK): its web view message bridge: b.b(message) sends a message to the page.
package com.google.android.gms.internal.ads;


import java.util.Map;

public class Tj {
    public final Sender b = new Sender();

    public static final class Sender {
        public final java.util.List<Map> sent = new java.util.ArrayList<>();

        public void b(Map message) {
            sent.add(message);
        }
    }
}
