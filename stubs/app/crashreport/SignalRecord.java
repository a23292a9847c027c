// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the signal that ended a native crash.
package app.crashreport;

/** The values of one signal, as the encoder writes them. */
public final class SignalRecord extends SignalInfo {
    public final String name;
    public final String code;
    public final long address;

    public SignalRecord(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
