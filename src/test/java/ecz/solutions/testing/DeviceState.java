package ecz.solutions.testing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a real device reports and the host does not by default: a validated network (WorkManager's
 * "connected" constraint asks for one), the app's process name (WorkManager schedules only in the
 * default process; the host leaves it unset once the application has meta-data) and a boot count
 * (the SNTP time sync stores it with each result). None touches a check of the app.
 */
public final class DeviceState {
    private DeviceState() {
    }

    /** The active network is Wi-Fi with internet access, validated; the app runs in its default process. */
    public static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        app.processName = app.packageName;
    }

    /** Settings.Global boot_count, as every device since API 24 keeps it. */
    public static void booted(int count) {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "boot_count", count);
    }
}
