package ecz.solutions.testing;

import ecz.solutions.databases.room.AppDb;

/**
 * Between two tests in one JVM: drops what a new process would not have, so that the next
 * Application opens its own content database (Robolectric gives each test new app files but keeps
 * the classes' static fields).
 */
public final class FreshProcess {
    private FreshProcess() {
    }

    public static void reset() {
        AppDb db = AppDb.instance;
        AppDb.instance = null;
        if (db != null) {
            db.close();
        }
    }
}
