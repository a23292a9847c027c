@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a merged class of unserved/internal library code, under the name the app's files use:
// the time library's sync-loop holder (unserved tempo, SNTP time sync) and kotlinx.serialization's
// per-class cache of parametrized serializers (internal in the served library).
package observable

import app.sntp.SntpClient
import app.sntp.SntpSyncLoop
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

/**
 * Kind 21: value is the sync schedule (tempo.TempoDefaults), source the client that syncs
 * (SntpClient); sync() runs the sync loop. Built from a lookup function: a cache of its results per
 * class and type arguments, failures included.
 */
class ObservableValue<S> : ParametrizedSerializerCache<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any?

    @JvmField
    val source: S?

    private val compute: ((KClass<Any>, List<KType>) -> KSerializer<Any?>?)?
    private val cache = ConcurrentHashMap<KClass<*>, ConcurrentHashMap<List<KType>, Result<KSerializer<Any?>?>>>()

    constructor(kind: Int, value: Any?, source: S?) {
        this.kind = kind
        this.value = value
        this.source = source
        this.compute = null
    }

    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        this.kind = 0
        this.value = null
        this.source = null
        this.compute = compute
    }

    /** Syncs now and then again on the schedule in value, until cancelled (kind 21). */
    suspend fun sync() {
        @Suppress("UNCHECKED_CAST")
        SntpSyncLoop(this as ObservableValue<SntpClient>).invoke()
    }

    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val lookup = compute ?: throw IllegalStateException("Not a serializer cache")
        return cache.getOrPut(key) { ConcurrentHashMap() }
            .getOrPut(types) { runCatching { lookup(key, types) } }
    }
}
