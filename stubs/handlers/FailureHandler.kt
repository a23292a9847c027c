// Stand-in for the time library's failure step of a time-source flow (unserved tempo): a failed source
// ends its flow without an error reaching the collector.
package handlers

import kotlin.coroutines.Continuation

class FailureHandler(@JvmField val kind: Int, continuation: Continuation<*>?) {
    fun onFailure(cause: Throwable) {
    }
}
