package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import logging.Logger
import tasks.TaskExecutor

internal class ConnectivityBroadcastMonitor(
    context: Context,
    taskExecutor: TaskExecutor
): BroadcastMonitor<NetworkState>(
    context = context,
    taskExecutor = taskExecutor
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val activeNetworkState: NetworkState
        get() = connectivityManager.getActiveNetworkState()

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onReceive(intent: Intent) {
        // Any other action is ignored rather than published.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get()
            // Publishes the state read from ConnectivityManager at this moment, not from the
            // intent's extras.
            publish(connectivityManager.getActiveNetworkState())
        }
    }

}
