// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): a thread with its frames.
package app.crashreport;

import java.util.List;

public final class ThreadInfo {
    public final int importance;
    public final String name;
    public final List frames;

    public ThreadInfo(Integer importance, String name, List frames) {
        this.importance = importance;
        this.name = name;
        this.frames = frames;
    }
}
