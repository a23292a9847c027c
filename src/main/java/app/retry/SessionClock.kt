package app.retry

import kotlinx.coroutines.delay

/** The suspending half of the app's clock helpers: retry with a growing delay. */
object SessionClock {
    /**
     * Runs [block] until it returns, at most [times] tries; between tries waits [initialDelay]
     * ms, then [factor] times longer each time, at most [maxDelay]. The last failure is thrown.
     */
    suspend fun <T> retryWithBackoff(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }
}
