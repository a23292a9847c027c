/*
 * Reports network state to WorkManager by registering a default-network callback while tracking is
 * active. The base ConstraintTracker calls startTracking when its first listener is added and
 * stopTracking when the last one is removed. It reads initialState to seed the value. The
 * file-level Suppress lets this code reach WorkManager's internal tracker types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package network

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.internal.ads.J4
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.activeNetworkState
import androidx.work.impl.utils.taskexecutor.TaskExecutor

internal class NetworkCallbackMonitor(
    context: Context,
    taskExecutor: TaskExecutor,
): ConstraintTracker<NetworkState>(
    context,
    taskExecutor
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The same instance must be passed to both register and unregister. A different object would
     * not unregister the one that was registered.
     */
    private val networkCallback = J4(this,2)

    override val initialState: NetworkState get()
        = connectivityManager.activeNetworkState

    override fun startTracking() {
        // The two exceptions are caught so that a failed registration leaves tracking off without
        // crashing the caller.
        try {
            Logger.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopTracking() {
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that was never
        // registered, for example after a failed start. That case is caught here.
        try {
            Logger.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

}
