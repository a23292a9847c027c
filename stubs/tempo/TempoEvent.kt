// Stand-in for the time library's start-up log event (unserved tempo, SNTP time sync).
package tempo

/** Logged while the time sync is set up. */
class TempoEvent {
    override fun toString(): String = "TempoEvent(initializing)"
}
