/*
 * Resolves the configured host once, then runs five SNTP requests at the same time on the IO
 * dispatcher as children of the caller's scope. It waits for all of them and turns any success
 * whose round trip exceeds the threshold into a failure. It returns the median delay of the
 * remaining successes, or throws one exception that lists every failure.
 */
package app.ntp

import app.errors.NtpException
import app.ntp.result.NtpFailure
import app.ntp.result.NtpSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.net.InetAddress

class NtpMedianDelayCoroutine(
    private val config: sntp.SntpConfig,
) {

    suspend operator fun invoke(scope: CoroutineScope): Long {
        // A failed lookup ends the call before any request is sent, and the original exception is
        // not kept as the cause.
        val address = try {
            InetAddress.getByName(config.host)
        } catch (e: Exception) {
            throw NtpException("Error getting the host (${config.host}) inet address.")
        }

        // The requests are started in the supplied scope, so their lifetime follows that scope and
        // not this function's.
        val deferredResults = (1..5).map {
            scope.async {
                withContext(Dispatchers.IO) {
                    sendNtpRequest(address, config)
                }
            }
        }

        // Results keep launch order, but nothing later depends on that order.
        val results = deferredResults.awaitAll()

        // Samples whose round trip is too slow count as failures
        val filtered = results.map { result ->
            if (result is NtpSuccess && result.roundTrip > config.threshold) {
                NtpFailure(
                    "RoundTrip time exceeded allowed threshold: took ${result.roundTrip}, but max is ${config.threshold}",
                    null,
                )
            } else {
                result
            }
        }

        val successes = filtered.filterIsInstance<NtpSuccess>()
        if (successes.isNotEmpty()) {
            // Median of the successful samples
            val medianIndex = successes.size / 2
            return successes
                .sortedBy { it.delay }[medianIndex]
                .delay
        }

        val failures = filtered.filterIsInstance<NtpFailure>()
        val allErrors = failures.joinToString("; ", "[", "]") {
            "${it.message} - Cause: ${it.cause?.message ?: "Unknown"}"
        }

        // Only the first failure's cause is attached, though the message lists every failure.
        throw NtpException(
            "All NTP requests failed: $allErrors",
            failures.firstOrNull()?.cause,
        )
    }
}
