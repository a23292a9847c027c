// Stand-in for a Firebase components internal (unserved Firebase): Firebase Sessions' registrar: a() to f() make its parts (sessions, settings, generator, publisher, datastore, service binder).
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Part a(Object container) {
        return new Part("FirebaseSessions", container);
    }

    public static Part b(Object container) {
        return new Part("SessionsSettings", container);
    }

    public static Part c(Object container) {
        return new Part("SessionGenerator", container);
    }

    public static Part d(Object container) {
        return new Part("SessionFirelogPublisher", container);
    }

    public static Part e(Object container) {
        return new Part("SessionDatastore", container);
    }

    public static Part f(Object container) {
        return new Part("SessionLifecycleServiceBinder", container);
    }

    public static final class Part {
        public final String name;
        public final Object container;

        Part(String name, Object container) {
            this.name = name;
            this.container = container;
        }
    }
}
