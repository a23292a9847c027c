// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): a native library's build id.
package app.crashreport;

public final class BuildIdMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
