// Stand-in for the time library's process-wide state (unserved tempo, SNTP time sync): starts the
// SNTP sync and answers the synced time.
package tempo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import app.async.collectNetworkStateFlow
import app.sntp.SntpClient
import core.TempoInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logging.EventLogger
import state.StateSource

/**
 * The one time sync of the process. start() runs it on the instance's scheduler: a sync at once,
 * again on its schedule, and again whenever a network becomes available.
 */
object TempoState {
    @JvmField
    @Volatile
    var instance: TempoInstance? = null

    @JvmField
    val lock = Any()

    @JvmField
    val eventLogger = EventLogger()

    @Volatile
    private var state: StateSource? = null

    @JvmStatic
    fun start() {
        val tempo = instance ?: throw IllegalStateException("Tempo is not initialized")
        val syncer = tempo.syncer ?: throw IllegalStateException("Tempo has no syncer")
        val reader = tempo.timeSync ?: throw IllegalStateException("Tempo has no time reader")
        val source = StateSource(syncer, Channel(Channel.CONFLATED), reader.store)
        state = source
        val scope = CoroutineScope(SupervisorJob() + (tempo.scheduler ?: kotlinx.coroutines.Dispatchers.Default))
        scope.launch { collectNetworkStateFlow(source) }

        val context = (syncer.source as SntpClient).deviceInfo.context
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivity != null && Build.VERSION.SDK_INT >= 24) {
            try {
                connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        source.channel.trySend(Unit)
                    }
                })
            } catch (e: SecurityException) {
                // Without ACCESS_NETWORK_STATE the sync runs on its schedule only.
            } catch (e: RuntimeException) {
                // Too many callbacks registered: the same.
            }
        }
    }

    /** The true (SNTP) time in ms; null until a sync of this boot of the device succeeded. */
    @JvmStatic
    fun now(): Long? {
        val tempo = instance ?: return null
        return tempo.timeSync?.now(state?.latest)
    }
}
