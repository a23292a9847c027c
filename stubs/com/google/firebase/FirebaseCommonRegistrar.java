// Stand-in for a Firebase components internal (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): Firebase common's registrar: a() makes a value safe for a user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
