// Stand-in for the Firebase sessions SDK's application info (unserved): app id and the Android app's versions.
package sessions;

public final class ApplicationInfo {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    public ApplicationInfo(String appId, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public static final class AndroidAppInfo {
        public final String versionName;
        public final String appBuildVersion;

        public AndroidAppInfo(String versionName, String appBuildVersion) {
            this.versionName = versionName;
            this.appBuildVersion = appBuildVersion;
        }
    }
}
