// Stand-in for the measurement SDK's engagement tracker (unserved play-services-measurement).
package app.measurement.task;

/** Adds up the time the app has been in use. */
public final class SessionTracker {
    public long engagedMillis;
    public long lastTime = -1L;

    public void onElapsed(long time) {
        if (lastTime >= 0 && time > lastTime) {
            engagedMillis += time - lastTime;
        }
        lastTime = time;
    }
}
