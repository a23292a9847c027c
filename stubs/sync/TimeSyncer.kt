// Stand-in for the time library's result store and synced-time reader (unserved tempo, SNTP time sync).
package sync

import android.content.Context
import app.timesync.SntpResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import logging.EventLogger
import providers.TimeProvider

/**
 * Two roles, chosen by the constructor. The store (context, eventLogger) keeps the latest sync
 * result in the app's preferences "tempo_sntp" and offers it as a flow. The reader (sources,
 * store, timeProvider, kind) turns a result into the true time, as long as the device has not
 * rebooted since.
 */
class TimeSyncer private constructor(
    @JvmField val kind: Int,
    private val context: Context?,
    @JvmField val eventLogger: EventLogger?,
    @JvmField val timeSources: List<*>?,
    @JvmField val store: TimeSyncer?,
    @JvmField val timeProvider: TimeProvider?,
) {
    constructor(context: Context, eventLogger: EventLogger) : this(17, context, eventLogger, null, null, null)

    constructor(timeSources: List<*>, store: TimeSyncer, timeProvider: TimeProvider, kind: Int) :
        this(kind, null, null, timeSources, store, timeProvider)

    private val results: MutableStateFlow<SntpResult?> = MutableStateFlow(context?.let { load(it) })

    private fun load(context: Context): SntpResult? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: return null
        val bootCount = if (prefs.contains("bootCount")) prefs.getInt("bootCount", 0) else null
        return SntpResult(
            id, prefs.getInt("priority", 0), prefs.getLong("bootTime", 0L),
            prefs.getLong("elapsedRealtime", 0L), prefs.getLong("delay", 0L), bootCount,
        )
    }

    /** Keeps result as the latest (store only). */
    fun save(result: SntpResult) {
        val ctx = context ?: throw IllegalStateException("Not a result store")
        val edit = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("id", result.id)
            .putInt("priority", result.priority)
            .putLong("bootTime", result.bootTime)
            .putLong("elapsedRealtime", result.elapsedRealtime)
            .putLong("delay", result.delay)
        if (result.bootCount != null) edit.putInt("bootCount", result.bootCount) else edit.remove("bootCount")
        edit.apply()
        results.value = result
    }

    /** The latest result now and each one saved later (store only). */
    fun asFlow(): Flow<SntpResult> = results.filterNotNull()

    /**
     * The true time in ms from result (reader only): null without a result, or when the device
     * rebooted since it was taken (other boot count, or less time since boot than then).
     */
    fun now(result: SntpResult?): Long? {
        val provider = timeProvider ?: throw IllegalStateException("Not a time reader")
        if (result == null) return null
        val elapsed = provider.elapsedRealtime()
        if (elapsed < result.elapsedRealtime || provider.bootCount() != result.bootCount) return null
        return result.delay + elapsed
    }

    private companion object {
        const val PREFS = "tempo_sntp"
    }
}
