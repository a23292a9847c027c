package ecz.solutions.testing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a real device reports and the host does not by default: a validated network (WorkManager's
 * "connected" constraint asks for one) and a boot count (the SNTP time sync stores it with each
 * result). Neither touches a check of the app.
 */
public final class DeviceState {
    private DeviceState() {
    }

    /** The active network is Wi-Fi with internet access, validated. */
    public static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Settings.Global boot_count, as every device since API 24 keeps it. */
    public static void booted(int count) {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "boot_count", count);
    }
}
