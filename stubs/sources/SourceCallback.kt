// Stand-in for the time library's completion step of a time-source flow (unserved tempo): clears the
// holder's current value once the flow ends.
package sources

import app.crypto.keyset.KeysetHolder
import kotlin.coroutines.Continuation

class SourceCallback(@JvmField val holder: KeysetHolder, continuation: Continuation<*>?) {
    fun onComplete(cause: Throwable?) {
        holder.first = null
    }
}
