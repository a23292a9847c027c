// Stand-in for a Firebase components internal (unserved Firebase): Firebase common's registrar: a() makes a value safe for a user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
