// Stand-in for the time library's set-up error event (unserved tempo, SNTP time sync).
package tempo

/** Logged when a step of the time-sync set-up failed. */
class TempoErrorEvent(@JvmField val error: Throwable) {
    override fun toString(): String = "TempoErrorEvent($error)"
}
