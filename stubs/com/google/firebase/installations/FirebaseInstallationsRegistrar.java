// Stand-in for a Firebase components internal (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): Firebase Installations' registrar: a() makes the installation, with an id kept per process.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Installation a(Object container) {
        return new Installation(container);
    }

    public static final class Installation {
        public final Object container;
        public final String id = UUID.randomUUID().toString();

        Installation(Object container) {
            this.container = container;
        }
    }
}
