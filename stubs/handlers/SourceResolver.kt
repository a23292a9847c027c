// Stand-in for the time library's resolver of a time-source update (unserved tempo): an update names
// a source id, resolved through the sources map; anything else passes unchanged.
package handlers

import kotlin.coroutines.Continuation

class SourceResolver(@JvmField val owner: Any?, @JvmField val sources: Map<*, *>, continuation: Continuation<*>?) {
    fun resolve(value: Any?): Any? = sources[value] ?: value
}
