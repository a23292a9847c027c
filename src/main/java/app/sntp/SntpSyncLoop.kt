/*
 * Runs a repeating time-sync loop in which each round syncs against every server of the current
 * client in parallel and then waits a delay chosen by the current policy. The client comes from
 * client.source and the policy from client.value, and both are read again each round, so replacing
 * either takes effect on the next round. A round succeeds when any server succeeds. Success resets
 * the failure count and waits the policy's fixed delay; otherwise the delay comes from
 * policy.backoff.
 */
package app.sntp

import app.events.DownloadManager
import app.retry.SessionClock
import tempo.TempoDefaults
import app.timesync.SyncDoneEvent
import app.timesync.SyncErrorEvent
import app.timesync.SyncEvent
import app.timesync.SyncStartEvent
import observable.ObservableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SntpSyncLoop(private val client: ObservableValue<SntpClient>) {
    suspend fun invoke() {

        // Syncs against every server in parallel; true when at least one server succeeded.
        suspend fun anySuccess(sntpClient: SntpClient): Boolean {
            return withContext(Dispatchers.Default) {
                DownloadManager.logEvent(SyncEvent(), sntpClient.eventLogger)
                val list = sntpClient.servers.map { server ->
                    async {
                        try {
                            DownloadManager.logEvent(SyncStartEvent(server), sntpClient.eventLogger)
                            // The 30-second timeout covers all retries for one server together,
                            // and a timeout or any other throwable is caught below and counts as
                            // that server failing.
                            withTimeout(30_000L) {
                                SessionClock.retryWithBackoff(20, 100L, 2000L, 2.0) { sntpClient.performSync(server) }
                            }
                            DownloadManager.logEvent(SyncDoneEvent(), sntpClient.eventLogger)
                            true
                        } catch (e: Throwable) {
                            DownloadManager.logEvent(SyncErrorEvent(server, e), sntpClient.eventLogger)
                            false
                        }
                    }
                }
                val results = list.awaitAll()
                val anySucceeded = results.any { it }
                DownloadManager.logEvent(if (anySucceeded) SyncEvent() else SyncEvent(), sntpClient.eventLogger)
                anySucceeded
            }
        }

        var succeeded = anySuccess(client.source as SntpClient)
        var counter = 0
        // The first sync runs before any delay. The loop ends once client.value is no longer a
        // TempoDefaults.
        while (true) {
            val policy = client.value as TempoDefaults?
            if (policy !is TempoDefaults) break
            val delayMillis: Long
            if (succeeded) {
                counter = 0
                delayMillis = policy.fixedDelay
            } else {
                // Failed attempts in a row pick the next backoff delay
                val number = policy.backoff(counter++) as Number
                delayMillis = number.toLong()
            }
            delay(if (delayMillis < 0) 0L else delayMillis)
            succeeded = anySuccess(client.source as SntpClient)
        }
    }
}
