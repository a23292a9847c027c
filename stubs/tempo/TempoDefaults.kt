// Stand-in for the time library's sync schedule (unserved tempo, SNTP time sync).
package tempo

/** When to sync again: after a success the fixed delay; after failures in a row a growing delay. */
class TempoDefaults {
    /** One hour after a successful sync. */
    @JvmField
    val fixedDelay: Long = 60L * 60L * 1000L

    /** After the failure numbered attempt (0 first): 10 s, doubled each time, at most the fixed delay. */
    fun backoff(attempt: Int): Long = minOf(10_000L shl minOf(attempt, 20), fixedDelay)
}
