package network

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.internal.ads.J4
import compat.DefaultNetworkCallbacks
import compat.NetworkCallbacks
import logging.Logger
import tasks.TaskExecutor

internal class NetworkCallbackMonitor(
    context: Context,
    taskExecutor: TaskExecutor,
): PacketBase<NetworkState>(
    context = context,
    taskExecutor = taskExecutor
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * One instance kept for the monitor's lifetime, so unregistering passes the same callback that
     * was registered.
     */
    private val networkCallback = J4(this,2)

    override val activeNetworkState: NetworkState
        get() = connectivityManager.getActiveNetworkState()

    override fun startListening() {
        try {
            Logger.get()
            // Registration can throw IllegalArgumentException or SecurityException; both are
            // caught so a failed start never reaches the caller.
            DefaultNetworkCallbacks.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopListening() {
        try {
            Logger.get()
            // Failures here are caught the same way, so stopping never throws these two
            // exceptions.
            NetworkCallbacks.unregister(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

}
