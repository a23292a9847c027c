// Stand-in for the time library's sync log events (unserved tempo, SNTP time sync).
package app.timesync

/** A sync round started or ended. */
class SyncEvent {
    override fun toString(): String = "SyncEvent"
}

/** Syncing with one server started. */
class SyncStartEvent(val server: Any?) {
    override fun toString(): String = "SyncStartEvent($server)"
}

/** Syncing with one server succeeded. */
class SyncDoneEvent {
    override fun toString(): String = "SyncDoneEvent"
}

/** Syncing with one server failed. */
class SyncErrorEvent(val server: Any?, val error: Throwable) {
    override fun toString(): String = "SyncErrorEvent($server, $error)"
}
