/*
 * Holds three untyped slots whose meaning is set by the constructor, recorded in kind, and gathers
 * several separate behaviours that each cast those slots. The behaviours are Tink keyset loading
 * and primitive wrapping, AES-GCM key and AES-CMAC parameter building, media-type parsing and
 * matching, a semaphore-guarded chat session, a listener/remote pairing, a name/value toString
 * chain, a settings URL builder and a time-source flow pipeline. A method works only on a holder
 * whose slots were filled by the matching constructor or setters; otherwise its casts throw
 * ClassCastException or NullPointerException. Keysets flow from read (decrypt and parse) to
 * fromKeyset (parse each key) to getPrimitive (validate, build a PrimitiveSet, wrap).
 */
package app.crypto.keyset

import adutil.AdLog
import ads.ListenerWrapper
import ads.RemoteAdManager
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import ai.GenerativeModel
import ai.type.Content
import ai.type.GenerateContentResponse
import ai.type.InvalidStateException
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.RemoteException
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.crypto.tink.InsecureSecretKeyAccess
import backends.CreationContextFactory
import base.LazyFactory
import clock.Clock
import clock.Defaults
import com.google.android.gms.internal.ads.Fk
import com.google.android.gms.internal.ads.Pk
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import androidx.room.RoomDatabase
import com.google.crypto.tink.internal.TinkBugException
import logging.EventLogger
import flows.ActionFlow
import flows.MappedFlow
import flows.OperatorFlow
import flows.ProducerFlow
import handlers.FailureHandler
import handlers.SourceResolver
import javax.inject.Provider
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import com.google.crypto.tink.mac.AesCmacParameters
import javax.mail.internet.ParameterList
import javax.mail.internet.ParseException
import javax.mail.internet.HeaderTokenizer
import com.google.crypto.tink.monitoring.MonitoringAnnotations
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.SecretBytes
import sessions.ApplicationInfo
import sessions.TransformedFlow
import settings.DefaultSettings
import com.google.crypto.tink.PrimitiveSet
import sntp.TimeSourceEntry
import source.DataSource
import sources.SourceCallback
import sources.SourceProducer
import state.Placeholder
import strategy.DefaultStrategy
import support.EntityInsertAdapter
import app.chatbot.tasks.WorkDatabaseQuery
import support.ValueHolder
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.BinaryKeysetReader
import com.google.crypto.tink.Key
import com.google.crypto.tink.PrimitiveWrapper
import com.google.crypto.tink.Registry
import com.google.crypto.tink.internal.MutablePrimitiveRegistry
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.PrimitiveRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import tostring.UnnamedValueHolder
import com.google.crypto.tink.util.Bytes

/**
 * Multi-role holder: [kind] selects which role the three slots [first], [second] and [third] play.
 */
class KeysetHolder : Provider<Any> {

    /**
     * Fixed at construction. toString and the String constructor branch on it, while the other
     * methods ignore it and just cast the slots.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: the Keyset for kind 15, the primary type for kind 21,
     * AesGcmParameters or the CMAC key size for the builders. setListener and attach also lock on
     * it, so it must be non-null there.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, e.g. parsed keys for kind 15, the subtype for kind 21, the chat history for
     * kind 5, or the attached remote for setListener and attach.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, e.g. monitoring annotations, the parameter list, the semaphore, the pending
     * listener or the tail of the name/value chain.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kind 18 gets only a fresh Object in first, which can serve as the lock for setListener and
     * attach. Any other kind gets an empty insertion-ordered set, an empty insertion-ordered map
     * and Placeholder.VALUE.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> first = Any()
            else -> {
                first = LinkedHashSet<Any>()
                second = LinkedHashMap<Any, Any>()
                third = Placeholder.VALUE
            }
        }
    }

    /**
     * Leaves all three slots null, so they must be assigned before any method casts them; the flag
     * is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 3 backs settingsUrl, which reads first as the app info and third as the URL authority;
     * second keeps the coroutine context.
     */
    constructor(appInfo: ApplicationInfo, context: CoroutineContext) {
        kind = 3
        first = appInfo
        second = context
        third = "firebase-settings.crashlytics.com"
    }

    /**
     * Kind 0 keeps the database, an insert adapter over it and a query object built with code 8.
     */
    constructor(database: RoomDatabase) {
        kind = 0
        first = database
        second = EntityInsertAdapter(database, 3)
        WorkDatabaseQuery(database, 6)
        WorkDatabaseQuery(database, 7)
        third = WorkDatabaseQuery(database, 8)
    }

    /**
     * Kind 5 backs sendMessage: the model, the shared history list that sendMessage appends to,
     * and a one-permit semaphore that allows one request at a time.
     */
    constructor(model: GenerativeModel, history: MutableList<Content>) {
        kind = 5
        first = model
        second = history
        third = Semaphore(1)
    }

    /**
     * Kind 8. third is created by reflection through the nested class's declared no-argument
     * constructor with access checks lifted, so construction throws a reflection exception if that
     * class cannot be loaded.
     */
    constructor(context: Context, manager: LocationManager) {
        kind = 8
        third = Class.forName("androidx.appcompat.app.TwilightManager\$TwilightState").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        first = context
        second = manager
    }

    /**
     * Kind 17. third is a Kotlin lazy whose initializer is a LazyFactory over this holder with
     * code 18, so it is computed on first access and then reused.
     */
    constructor(context: Context, eventLogger: EventLogger) {
        kind = 17
        first = context
        second = eventLogger
        third = lazy(LazyFactory(this, 18))
    }

    /**
     * Kind 10 keeps the two buttons and the label; the root layout is not stored.
     */
    constructor(rootLayout: ConstraintLayout, firstButton: Button, secondButton: Button, label: TextView) {
        kind = 10
        first = firstButton
        second = secondButton
        third = label
    }

    /**
     * Kind 9 keeps the root, the input field and the content layout; the button is not stored.
     */
    constructor(rootLayout: CoordinatorLayout, button: Button, input: EditText, contentLayout: CoordinatorLayout) {
        kind = 9
        first = rootLayout
        second = input
        third = contentLayout
    }

    /**
     * Lets the caller fill all slots directly, e.g. parameters, key bytes and an optional Integer
     * id for buildAesGcmKey, or three Provider instances for get.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 21 parses a media type into first (type), second (subtype) and third (parameter list,
     * or null when none follow). Any other kind starts the name/value chain that add extends and
     * toString prints for kind 14.
     */
    @Throws(ParseException::class)
    constructor(text: String, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                // Parses "type/subtype;parameters"
                val tokenizer = HeaderTokenizer(text, HeaderTokenizer.MIME)
                val token = tokenizer.next()
                // Type -1 is HeaderTokenizer's atom token. A quoted string, comment or end of
                // input here throws ParseException.
                if (token.type != -1) {
                    throw ParseException()
                }
                first = token.value
                // The separator must be the '/' special character, so "text/plain" yields the
                // atoms text and plain on either side of it.
                if (tokenizer.next().type.toChar() != '/') {
                    throw ParseException()
                }
                val subToken = tokenizer.next()
                if (subToken.type != -1) {
                    throw ParseException()
                }
                second = subToken.value
                // getRemainder returns the rest after the subtype, e.g. "; charset=utf-8", or null
                // when nothing is left, so a bare type keeps third null.
                val rest = tokenizer.remainder
                if (rest != null) {
                    third = ParameterList(rest)
                }
            }
            else -> {
                // The head node has no name or value. second stays on the head so toString starts
                // from head.next, while third tracks the tail that add appends to.
                val head = ValueHolder()
                second = head
                third = head
                first = text
            }
        }
    }

    /**
     * Kind 7 pairs the source with the settings and strategy read from Defaults at construction
     * time.
     */
    constructor(source: DataSource) {
        kind = 7
        val settings: DefaultSettings = Defaults.settings
        val strategy: DefaultStrategy = Defaults.strategy
        first = source
        second = settings
        third = strategy
    }

    /**
     * Kind 15. keys holds one parsed Key or null per keyset entry, in keyList order, because
     * getPrimitive indexes both by the same position. Annotations start empty.
     */
    constructor(keyset: Keyset, keys: List<*>) {
        kind = 15
        first = keyset
        second = keys
        third = MonitoringAnnotations.EMPTY
    }

    /**
     * Builds from first (parameters), second (key bytes) and third (optional Integer id
     * requirement). The key length must equal the parameters' key size, e.g. 32 bytes for 32-byte
     * parameters. An id is required exactly when the variant is not NO_PREFIX. The variant branch
     * computes the output prefix and rejects unknown variants: empty for NO_PREFIX, otherwise a
     * one-byte marker followed by the four-byte id. AesGcmKey's own builder assembles the result.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesGcmKey(): AesGcmKey {
        val parameters = first as AesGcmParameters?
        if (parameters != null) {
            val keyMaterial = second as SecretBytes?
            if (keyMaterial != null) {
                val length = keyMaterial.size()
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = AesGcmParameters.Variant.NO_PREFIX
                val variant = parameters.variant
                // Example: TINK parameters with third == null fail here, and NO_PREFIX parameters
                // with third == 42 fail on the next check.
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // The output prefix is only computed, not kept
                if (variant == noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant == AesGcmParameters.Variant.CRUNCHY) {
                    // ByteBuffer writes big-endian, so id 0x01020304 gives the marker byte
                    // followed by 01 02 03 04.
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt((third as Int)).array())
                } else {
                    if (variant != AesGcmParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (first as AesGcmParameters).variant)
                    }
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt((third as Int)).array())
                }
                return AesGcmKey.builder().setParameters(parameters).setKeyBytes(keyMaterial).setIdRequirement(third as Int?).build()
            }
        }
        // Reached when first or second is null.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Needs all three slots, normally set through setKeySizeBytes, setTagSizeBytes and a variant
     * placed in third. Each null check gives a named error before the Tink builder runs its own
     * checks.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): AesCmacParameters {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size not set")
        }
        if (second as Int? == null) {
            throw GeneralSecurityException("tag size not set")
        }
        if (third as AesCmacParameters.Variant? == null) {
            throw GeneralSecurityException("variant not set")
        }
        return AesCmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(second as Int).setVariant(third as AesCmacParameters.Variant).build()
    }

    /**
     * Turns the kind-15 keyset into a wrapped primitive of primitiveClass. It looks up the
     * wrapper's input class, validates the keyset, builds a PrimitiveSet with one entry per
     * ENABLED key and hands that set to the registered wrapper. Validation requires at least one
     * ENABLED key. No enabled key may lack key data or have UNKNOWN_PREFIX. The primary id must
     * match exactly once unless every enabled key is an asymmetric public key.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        // Registry.getPrimitive below reads the registered key managers.
        var inputClass: Class<*>? = null
        try {
            // A lookup exception is swallowed and treated like a missing wrapper, so both cases
            // raise the same "No wrapper found" error.
            inputClass = MutablePrimitiveRegistry.globalInstance().getInputPrimitiveClass(primitiveClass)
        } catch (e: GeneralSecurityException) {
        }
        if (inputClass == null) {
            val message = "No wrapper found for ".plus(primitiveClass.name)
            throw GeneralSecurityException(message)
        }
        val utilMarker = java.nio.charset.StandardCharsets.UTF_8
        val keyset = first as Keyset
        val primaryKeyId = keyset.primaryKeyId
        val iterator = keyset.keyList.iterator()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        val enabled = KeyStatusType.ENABLED
        // Only ENABLED keys are checked, so DISABLED or DESTROYED keys without data cannot fail
        // the call.
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (key.status != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                val message = String.format("key %d has no key data", Integer.valueOf(key.keyId))
                throw GeneralSecurityException(message)
            }
            if (key.outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                val message = String.format("key %d has unknown prefix", Integer.valueOf(key.keyId))
                throw GeneralSecurityException(message)
            }
            if (key.status == KeyStatusType.UNKNOWN_STATUS) {
                val message = String.format("key %d has unknown status", Integer.valueOf(key.keyId))
                throw GeneralSecurityException(message)
            }
            // Example: two enabled keys that both carry the primary id fail here, while a disabled
            // key with that id is never counted.
            if (key.keyId == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.keyData.keyMaterialType != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        // An empty or fully disabled keyset fails here.
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset made only of public keys may lack a primary; any other keyset needs exactly
        // one.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        // Typed by the wrapper's input class, which can differ from primitiveClass; wrap converts
        // it to the requested type at the end.
        @Suppress("UNCHECKED_CAST") val builder = PrimitiveSet.newBuilder(inputClass as Class<Any?>)
        // newBuilder starts with an empty primitive map, the input primitive class
        // and empty annotations; setAnnotations throws IllegalStateException
        // ("setAnnotations cannot be called after build") once the builder was built.
        run {
            // This builder is fresh, so the annotations are always taken.
        }
        builder.setAnnotations(third as MonitoringAnnotations)
        // Uses the same position to index getKey and the parsed list in second, so second must
        // come from fromKeyset over this same keyset.
        for (index in 0 until keyset.keyCount) {
            val key = keyset.getKey(index)
            if (key.status.equals(enabled)) {
                var legacyPrimitive: Any?
                try {
                    val keyData = key.keyData
                    // Registry.getPrimitive reads the registered key managers.
                    legacyPrimitive = Registry.getPrimitive(keyData.typeUrl, keyData.value, inputClass)
                } catch (e: GeneralSecurityException) {
                    // Only the two "no key manager" messages count as unsupported and leave the
                    // legacy primitive null; any other failure propagates.
                    if (!e.message!!.contains("No key manager found for key type ")
                        && !e.message!!.contains(" not supported by key manager of type ")) {
                        throw e
                    }
                    legacyPrimitive = null
                }
                val entries = second as List<*>
                val fullPrimitive: Any?
                if (entries[index] != null) {
                    val parsedKey = entries[index] as Key
                    fullPrimitive = try {
                        MutablePrimitiveRegistry.globalInstance().getPrimitive(parsedKey, inputClass as Class<Any?>)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    fullPrimitive = null
                }
                // Compares with the primary id again, so the key matched during validation becomes
                // the set's primary entry.
                if (key.keyId == keyset.primaryKeyId) {
                    builder.addPrimaryFullPrimitiveAndOptionalPrimitive(fullPrimitive, legacyPrimitive, key)
                } else {
                    builder.addFullPrimitiveAndOptionalPrimitive(fullPrimitive, legacyPrimitive, key)
                }
            }
        }
        val primitiveSet = builder.build()
        run {
            // build throws IllegalStateException("build cannot be called twice") on a built builder.
        }
        val primary = primitiveSet.primary as PrimitiveSet.Entry<*>?
        val annotations = primitiveSet.annotations as MonitoringAnnotations?
        val setClass = primitiveSet.primitiveClass as Class<*>?
        // The set holds the builder's primary, annotations and primitive class.
        // Clearing the entries makes the builder single-use; a second build or a later annotation
        // change hits the null checks above.
        // (build clears the builder itself.)
        // MutablePrimitiveRegistry.wrap finds the wrapper registered for primitiveClass,
        @Suppress("UNCHECKED_CAST") val wrapped = MutablePrimitiveRegistry.globalInstance().wrap(primitiveSet, primitiveClass as Class<Any?>)
        run {
            // wrap throws GeneralSecurityException("No wrapper found for ...") when none is
            // registered for primitiveClass.
        }
        // It also checks the wrapper against the set:
        // The class must match in both directions, so a wrapper whose input class merely equals
        // the set's class one way is still rejected, and the set is never handed to a wrapper
        // built for another primitive type.
        run {
            // "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet".
        }
        // Returns the wrapper's result for primitiveClass, e.g. one Aead over all enabled keys
        // when Aead is requested.
        return wrapped
    }

    /**
     * Builds a flow pipeline from kind-specific slots: first is the list of time-source entries,
     * and second is another holder that feeds the producer and callback. The layers are chained in
     * order: a ProducerFlow moved onto Dispatchers.Default, an ActionFlow with SourceCallback, a
     * TransformedFlow with FailureHandler, a MappedFlow with SourceResolver over the keyed
     * sources, then OperatorFlow and TransformedFlow layers.
     */
    fun timeSourceFlow(): OperatorFlow {
        @Suppress("UNCHECKED_CAST")
        val entries = first as List<TimeSourceEntry>
        // Every entry is keyed by the same source id
        val sources = entries.associateBy { "default-slack-sntp" }
        val other = second as KeysetHolder
        val producer = ProducerFlow(SourceProducer(other, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
        // Moves the producer onto the default dispatcher, as flowOn does
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        // Applies the rule that a flow context may not contain a Job; Dispatchers.Default carries
        // none.
        if (dispatcher[Job] != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
        }
        // Dispatchers.Default is never EmptyCoroutineContext, so the producer is always fused onto
        // it.
        val onDispatcher: Flow<*> =
            if (dispatcher != EmptyCoroutineContext) producer.fuse(dispatcher, -3, BufferOverflow.SUSPEND) else producer
        val withCallback = ActionFlow(onDispatcher, SourceCallback(other, null))
        val guarded = TransformedFlow(withCallback, FailureHandler(3, null), 1)
        val resolved = MappedFlow(guarded, SourceResolver(this, sources, null))
        val operated = OperatorFlow(resolved, 2)
        val mapped = TransformedFlow(operated, sources, 2)
        return OperatorFlow(mapped, 2)
    }

    fun matches(mimeType: String): Boolean {
        var result = false
        try {
            val other = KeysetHolder(mimeType, 21)
            val otherType = other.first as String?
            if ((first as String).equals(otherType, ignoreCase = true)) {
                val subType = second as String
                if (subType[0] != '*') {
                    val otherSubType = other.second as String
                    if (otherSubType[0] != '*' && !subType.equals(otherSubType, ignoreCase = true)) {
                        return result
                    }
                }
                result = true
            }
        } catch (e: ParseException) {
        }
        return result
    }

    /**
     * Each call asks the three providers for new values and builds a new CreationContextFactory,
     * so the slots must hold a context provider and then two clock providers.
     */
    override fun get(): Any {
        val context = (first as Provider<*>).get() as Context
        val wallClock = (second as Provider<*>).get() as Clock
        val monotonicClock = (third as Provider<*>).get() as Clock
        return CreationContextFactory(context, wallClock, monotonicClock)
    }

    /**
     * Sends the whole history plus the prompt to the model. The prompt and the first candidate's
     * content are appended to the history only after the call returns. Because the semaphore is
     * taken with tryAcquire, a second concurrent call fails at once instead of waiting. finally
     * releases the permit whether the call succeeds or throws.
     */
    suspend fun sendMessage(prompt: Content): GenerateContentResponse {
        // Roles other than user or function, including null, are rejected before the semaphore is
        // touched.
        if (!listOf("user", "function").contains(prompt.role)) {
            throw InvalidStateException("Chat prompts should come from the 'user' or 'function' role.")
        }
        if (!(third as Semaphore).tryAcquire()) {
            throw InvalidStateException("This chat instance currently has an ongoing request, please wait for it to complete before sending more messages")
        }
        try {
            val model = first as GenerativeModel
            @Suppress("UNCHECKED_CAST")
            val history = second as MutableList<Content>
            // The history is copied into an array before the call, so the model sees the turns as
            // they stood when the request started.
            val response = model.generateContent(*history.toTypedArray(), prompt)
            history.add(prompt)
            // first() throws NoSuchElementException when the response has no candidates.
            history.add(response.candidates.first().content)
            return response
        } finally {
            (third as Semaphore).release()
        }
    }

    /**
     * Accepts only 16 or 32 bytes. For example, 24 is rejected with a message reporting 192 bits,
     * because the size is multiplied by 8 for the text.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(size: Int) {
        if (size != 16 && size != 32) {
            val message = String.format(
                "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                Integer.valueOf(size * 8)
            )
            throw InvalidAlgorithmParameterException(message)
        }
        first = size
    }

    /**
     * Creates the parameter list in third on first use, so a kind-21 type parsed without
     * parameters can still gain one. The name is trimmed of spaces and control characters and
     * lowercased with the English locale, so " Charset " becomes "charset".
     */
    fun setParameter(name: String, value: String) {
        if (third as ParameterList? == null) {
            third = ParameterList()
        }
        val parameters = third as ParameterList
        val checkValues = false // ParameterList.set below applies mail.mime.decodeparameters itself
        val key = name.trim { it <= ' ' }.lowercase(Locale.ENGLISH)
        val map = parameters
        if (checkValues) {
            try {
                parameters.set(key, value)
                return
            } catch (e: ParseException) {
            }
        }
        map.set(key, value)
    }

    /**
     * Accepts 10 through 16 inclusive, so 9 and 17 throw.
     */
    @Throws(GeneralSecurityException::class)
    fun setTagSizeBytes(size: Int) {
        if (size < 10 || 16 < size) {
            throw GeneralSecurityException("Invalid tag size for AesCmacParameters: " + size)
        }
        second = size
    }

    /**
     * Stores the listener in third while holding the lock on first. If a remote is attached in
     * second, it also forwards the listener wrapped in a ListenerWrapper, or null. With no remote,
     * the listener waits in third until attach replays it.
     */
    fun setListener(listener: Pk?) {
        synchronized(first!!) {
            third = listener
            val remote = second as RemoteAdManager?
            if (remote != null) {
                try {
                    remote.setListener(if (listener == null) null else ListenerWrapper(listener))
                } catch (e: RemoteException) {
                    val logger: Fk = AdLog.logger
                }
                return
            }
        }
    }

    /**
     * Links a new node after the current tail in third and makes it the new tail, so nodes stay in
     * call order. It needs the chain started by the String constructor. Example: add("a", 1) then
     * add(null, 2) makes kind 14 print name{a=1, 2}.
     */
    fun add(name: String?, value: Any?) {
        val holder = ValueHolder()
        (third as ValueHolder).next = holder
        third = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Stores the remote, then replays any pending listener through setListener. The lock on first
     * is reentrant, so the nested synchronized block there does not block this thread.
     */
    fun attach(remote: RemoteAdManager?) {
        synchronized(first!!) {
            second = remote
            val listener = third as Pk?
            if (listener != null) {
                setListener(listener)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            14 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder = (second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    val unnamed = holder is UnnamedValueHolder
                    builder.append(separator)
                    val name = holder.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // An array is wrapped in a one-element array for deepToString and the outer
                    // brackets are cut, so an int array of 1 and 2 prints as [1, 2] and nested
                    // arrays print in full.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Kind 15 prints the keyset info, meaning key ids, types, statuses and prefix types,
            // through CleartextKeysetHandle.
            15 -> return CleartextKeysetHandle.fromKeyset(first as Keyset).keysetInfo.toString()
            21 -> {
                val type = first as String?
                if (type != null) {
                    val subType = second as String?
                    if (subType != null) {
                        val buffer = StringBuffer()
                        buffer.append(type)
                        buffer.append('/')
                        buffer.append(subType)
                        val parameters = third as ParameterList?
                        if (parameters != null) {
                            // The offset passed lets ParameterList fold long parameter lists
                            // relative to the text already on the line.
                            buffer.append(parameters.toString(buffer.length + 14))
                        }
                        return buffer.toString()
                    }
                }
                // type or subtype missing
                return "null"
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: KeysetHolder? = null

        /**
         * Needs a kind-3 holder. It builds an HTTPS URL whose authority is third and whose path
         * segments are spi, v2, platforms, android, gmp, the app id and settings. The app's build
         * version and version name are added as build_version and display_version. Uri.Builder
         * encodes each segment and value.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(holder: KeysetHolder): URL {
            val builder = Uri.Builder().scheme("https").authority(holder.third as String?).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = holder.first as ApplicationInfo
            val settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidInfo = appInfo.androidAppInfo
            val queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidInfo.appBuildVersion)
                .appendQueryParameter("display_version", androidInfo.versionName)
            return URL(queryBuilder.build().toString())
        }

        /**
         * Parses every key, enabled or not, through the global serialization registry and keeps
         * list positions aligned with keyList. A key that fails to parse or has an unexpected
         * status becomes null instead of failing the keyset. Only a failure to create the
         * serialization itself is rethrown, as TinkBugException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun fromKeyset(keyset: Keyset): KeysetHolder {
            if (keyset.keyCount <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val count = keyset.keyCount
            val list = ArrayList<Key?>(count)
            for (key in keyset.keyList) {
                val keyId = key.keyId
                // RAW keys carry no id requirement; any other prefix type uses the key id, e.g. a
                // TINK key with id 7 gets requirement 7.
                val idRequirement: Int? = if (key.outputPrefixType == OutputPrefixType.RAW) null else Integer.valueOf(keyId)
                val serialization: ProtoKeySerialization
                try {
                    serialization = ProtoKeySerialization.create(
                        key.keyData.typeUrl, key.keyData.value, key.keyData.keyMaterialType,
                        key.outputPrefixType, idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val parsedKey = MutableSerializationRegistry.globalInstance().parseKey(serialization, InsecureSecretKeyAccess.get())
                    // Ordinals 1 to 3 are the ENABLED, DISABLED and DESTROYED constants of
                    // KeyStatusType. UNKNOWN_STATUS and unrecognized values throw inside the try
                    // and are stored as null.
                    val ordinal = key.status.ordinal
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    list.add(parsedKey)
                } catch (e: GeneralSecurityException) {
                    list.add(null)
                }
            }
            // Unmodifiable, so the positional list cannot drift from the keyset after the holder
            // is built.
            val keys = Collections.unmodifiableList(list)
            return KeysetHolder(keyset, keys)
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class, IOException::class)
        fun read(reader: BinaryKeysetReader, masterKey: Aead): KeysetHolder {
            // Empty associated data, so only keysets encrypted with empty associated data will
            // decrypt.
            val associatedData = ByteArray(0)
            // readEncrypted reads the reader's own stream and closes it even when parsing fails.
            val encrypted: EncryptedKeyset
            run {
                val registry = ExtensionRegistryLite.getEmptyRegistry()
                encrypted = reader.readEncrypted()
                // readEncrypted closes the stream itself.

            }
            if (encrypted.encryptedKeyset.size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: Keyset
            try {
                keyset = Keyset.parseFrom(
                    masterKey.decrypt(encrypted.encryptedKeyset.toByteArray(), associatedData),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
                if (keyset.keyCount <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }
    }
}
