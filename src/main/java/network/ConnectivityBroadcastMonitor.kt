/*
 * Reports network state to WorkManager's constraint tracking by listening for the connectivity
 * broadcast. The base BroadcastReceiverConstraintTracker registers a receiver for intentFilter
 * while it is tracking. It hands each broadcast to onBroadcastReceive and publishes any value
 * assigned to state. initialState seeds the value before any broadcast arrives. The file-level
 * Suppress lets this code use WorkManager's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.activeNetworkState
import androidx.work.impl.utils.taskexecutor.TaskExecutor

internal class ConnectivityBroadcastMonitor(
    context: Context,
    taskExecutor: TaskExecutor
): BroadcastReceiverConstraintTracker<NetworkState>(
    context,
    taskExecutor
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Queries ConnectivityManager on each access rather than caching the value.
     */
    override val initialState: NetworkState get()
        = connectivityManager.activeNetworkState

    override val intentFilter: IntentFilter get() {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onBroadcastReceive(intent: Intent) {
        // Other actions are ignored. Each matching broadcast re-reads the active network instead
        // of parsing the intent's extras.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get()
            state = connectivityManager.activeNetworkState
        }
    }

}
