// Stand-in for the time library's stored sync result (unserved tempo, SNTP time sync).
package app.timesync

/**
 * One successful sync: the source, its priority, the device's boot wall time by its own clock, the
 * time since boot at the sync, the true wall time of boot by the server (what is added to the time
 * since boot to get the true time) and the device's boot count.
 */
data class SntpResult(
    val id: String,
    val priority: Int,
    val bootTime: Long,
    val elapsedRealtime: Long,
    val delay: Long,
    val bootCount: Int?,
)
