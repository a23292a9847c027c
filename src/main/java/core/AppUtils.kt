/*
 * Gathers static helpers used across the app: unsigned number parsing, array filter and reduce
 * routines driven by evaluator callbacks, size estimates for tree nodes, one-shot remote listeners
 * per school level, integer code mappings, HTTP content-type parsing and body buffering, and
 * copying of remote config entries into shared preferences. Every helper sits in the companion
 * object with @JvmStatic, so Java callers need no instance. The only state shared between calls is
 * the two volatile holder fields and the appPrefs store. Config sync writes appPrefs, and the
 * activation lookup and the staleness check read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(io.ktor.util.InternalAPI::class)
package core

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler

import app.tasks.SessionBridge

import com.google.android.gms.internal.ads.Gc
import com.google.firebase.auth.FirebaseAuth

import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2

import ecz.solutions.EntryPoint
import ecz.solutions.activities.FullscreenActivity
import ecz.solutions.shared_prefs_objects.RealTimeConfigsBoolean
import ecz.solutions.shared_prefs_objects.RealTimeConfigsInt
import ecz.solutions.shared_prefs_objects.RealTimeConfigsLong
import ecz.solutions.shared_prefs_objects.RealTimeConfigsString

import com.google.android.gms.internal.measurement.Evaluator
import holders.ChatBotHolder
import holders.StoreHandle
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import solver.WorkStateMapper
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import app.crashreport.AppUtils.appPrefs
import shape.CompositeProvider
import remote.RemoteRef
import remote.StoreRegistry
import remote.Snapshot
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import app.ui.holders.SelectionHolder
import storage.ContextStore
import support.SessionClock
import tasks.DelayedAction
import toolkit.ArgumentChecks
import tree.DecimalLeaf
import tree.FlagLeaf
import tree.IndexedTree
import tree.IntegerLeaf
import tree.Leaf
import tree.NamedEntry
import tree.TextLeaf
import tree.TreeNode
import androidx.work.Constraints.ContentUriTrigger

import io.ktor.utils.io.ByteReadChannel

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects

/**
 * Subclasses supply the four character and byte hooks below. None of the companion helpers call
 * them, so those helpers can be used without a subclass.
 */
abstract class AppUtils {

    abstract fun isSafeChar(c: Char): Boolean

    abstract fun newStringFromBytes(b: ByteArray, off: Int, len: Int): String

    abstract fun encodeStringInto(reader: CharSequence, buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun countEncodedLength(buffer: ByteArray, offset: Int, length: Int): Int

    companion object {

        @Volatile
        @JvmField
        var storeHandle: StoreHandle? = null

        /**
         * Cache for getDatabaseInstance. Because it is volatile, the unlocked fast-path read sees
         * a holder only after it has been fully built and published.
         */
        @Volatile
        @JvmField
        var instance: ChatBotHolder? = null

        @JvmStatic
        fun Uri.toFile(): File {
            // Only file URIs map to a local path. Content or http URIs are rejected here rather
            // than producing a File that points nowhere.
            require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
            val path = path ?: throw IllegalArgumentException("Uri path is null: $this")
            return File(path)
        }

        @JvmStatic
        fun String.parseUIntOrNull(): UInt? {
            val length = length
            // An empty string is not a number and yields null rather than zero.
            if (length == 0) return null

            val firstChar = this[0]
            val start: Int
            // The only non-digit lead character accepted is a single '+' followed by at least one
            // more character. A '-' or a lone "+" returns null, since unsigned values have no
            // sign.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // Largest value that cannot overflow when multiplied by any radix up to 36
            val limitForMaxRadix = 119304647u
            // The check starts with the cheap radix-36 bound and widens it once to UInt.MAX_VALUE
            // / 10 (429496729). A result past that wider bound would overflow when multiplied, so
            // parsing stops with null.
            var limitBeforeMul = limitForMaxRadix
            var result = 0u
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // This catches wraparound on the final add. For "4294967296" the result is
                // 429496729 after nine digits, which passes the bound. Then 4294967290 + 6 wraps
                // to 0, which is below beforeAdding, so null is returned. "4294967295" yields
                // UInt.MAX_VALUE.
                if (result < beforeAdding) return null
            }
            return result
        }

        @JvmStatic
        fun String.parseULongOrNull(): ULong? {
            val length = length
            if (length == 0) return null

            val firstChar = this[0]
            val start: Int
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // Largest value that cannot overflow when multiplied by any radix up to 36
            val limitForMaxRadix = 512409557603043100uL
            // This works the same way as the UInt version. The bound widens once from the radix-36
            // limit to ULong.MAX_VALUE / 10, and a value above that returns null before the
            // multiply.
            var limitBeforeMul = limitForMaxRadix
            var value = 0uL
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                if (value > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (value > limitBeforeMul) return null
                }
                val beforeAdding = value * 10uL
                value = beforeAdding + digit.toUInt()
                // A sum smaller than its addend means the 64-bit add wrapped around, so the input
                // exceeded ULong.MAX_VALUE.
                if (value < beforeAdding) return null
            }
            return value
        }

        @JvmStatic
        fun encodeArrayFilter(
            e2: e_2,
            gc: Gc,
            callback: n_2,
            previousValue: Boolean?,
            currentValue: Boolean?
        ): e_2 {
            // The output holds only the indices that pass, each stored at its original index
            // rather than packed down.
            val filtered = e_2()
            for (entry in e2.J()) {
                val index = entry as Int
                // Indices for which e2.N returns false are skipped without calling the callback.
                if (!e2.N(index)) continue

                val element = e2.H(index)
                val position = h_2(index.toDouble())
                val result = callback.a(gc, listOf(element, position, e2))
                // A callback result whose f() equals previousValue stops the whole scan, so later
                // indices are never visited. A null previousValue disables this early exit only if
                // f() never returns null.
                if (result.f() == previousValue) break

                // When currentValue is given, only results whose f() matches it are kept. When it
                // is null, every result that did not stop the scan is kept.
                if (currentValue != null && result.f() != currentValue) continue

                filtered.M(index, result)
            }
            return filtered
        }

        @JvmStatic
        fun encodeArrayReduce(
            e2: e_2,
            gc: Gc,
            args: ArrayList<*>,
            forward: Boolean,
        ): o_2 {
            ArgumentChecks.queryFormatter(1, "reduce", args)
            ArgumentChecks.requireArguments("reduce", 2, args)
            val callback = args[0] as o_2
            val method = (gc.P as Evaluator).evaluate(gc, callback)
            // The callback argument is evaluated first and must produce an i_2. Any other result
            // throws before the array is touched.
            if (method !is i_2) {
                throw IllegalArgumentException("Callback should be a method")
            }

            // With exactly two arguments the second is evaluated as the starting accumulator, and
            // a g_2 result is rejected. Otherwise the array must be non-empty, because its first
            // visited element becomes the seed.
            val initialValue: o_2? = when (args.size) {
                2 -> {
                    val initial = args[1] as o_2
                    val result = (gc.P as Evaluator).evaluate(gc, initial)
                    if (result is g_2) {
                        throw IllegalArgumentException("Failed to parse initial value")
                    }
                    result
                }
                else -> {
                    if (e2.G() == 0) {
                        throw IllegalStateException("Empty array with no initial value error")
                    }
                    null
                }
            }

            val size = e2.G()
            // Backward order starts at size - 1 and ends at 0, forward order is the reverse. Both
            // directions share one loop through the sign of step.
            var index = if (forward) 0 else size - 1
            val end = if (forward) size - 1 else 0
            val step = if (forward) 1 else -1

            var accumulator: o_2
            if (initialValue == null) {
                accumulator = e2.H(index)
                // The seed element is consumed, so the loop begins at the next index. For a
                // one-element array with no initial value, index becomes 1, the loop condition (0
                // - 1) * 1 is negative, and element 0 is returned unchanged.
                index += step
            } else {
                accumulator = initialValue
            }

            // Multiplying by step turns "index has not passed end" into one test for both
            // directions. Forward with size 3 runs indices 0 to 2, and backward runs 2 down to 0.
            while ((end - index) * step >= 0) {
                if (e2.N(index)) {
                    val element = e2.H(index)
                    val position = h_2(index.toDouble())
                    // The callback receives the accumulator, the element, its index and the array,
                    // in that order, and its return value becomes the next accumulator.
                    accumulator = method.a(gc, listOf(accumulator, element, position, e2))
                    if (accumulator is g_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }

            return accumulator
        }

        @JvmStatic
        fun deserializeUriSet(serialized: ByteArray): LinkedHashSet<ContentUriTrigger> {
            val result = LinkedHashSet<ContentUriTrigger>()
            // Empty input returns an empty set without opening a stream. An ObjectInputStream
            // would fail on the missing stream header.
            if (serialized.isEmpty()) return result

            ByteArrayInputStream(serialized).use { byteStream ->
                try {
                    ObjectInputStream(byteStream).use { objectStream ->
                        val count = objectStream.readInt()
                        for (i in 0 until count) {
                            val uri = Uri.parse(objectStream.readUTF())
                            val flag = objectStream.readBoolean()
                            result.add(ContentUriTrigger(uri, flag))
                        }
                    }
                } catch (exception: IOException) {
                    // A read error is logged, and the entries added before it are still returned,
                    // so a truncated buffer yields a partial set instead of an exception.
                    exception.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive end, so a value equal to size is allowed and only larger
            // values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun calculateSize(node: Leaf): Long {
            // Numeric leaves count 8, flags 4, and text counts its length plus 2. Any other leaf
            // type throws, so a new leaf class needs its own branch here.
            val parent = if (node is DecimalLeaf || node is IntegerLeaf) {
                8L
            } else if (node is FlagLeaf) {
                4L
            } else if (node is TextLeaf) {
                node.text.length + 2L
            } else {
                throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass)
            }

            if (node.priority.isEmpty()) return parent

            // A leaf with a non-empty priority adds 24 plus the priority's own size, and that
            // priority must itself be a Leaf. Example: text "abc" alone is 5. With an integer
            // priority that has no priority of its own, the total is 8 + 24 + 5 = 37.
            return calculateSize(node.priority as Leaf) + (parent + 24L)
        }

        @JvmStatic
        fun estimateNodeSize(tree: TreeNode): Long {
            // Empty nodes count 4, and leaves defer to calculateSize, so only branch nodes reach
            // the loop.
            if (tree.isEmpty()) return 4L
            if (tree.isLeafNode()) return calculateSize(tree as Leaf)

            tree.javaClass.toString()
            val iterator = tree.iterator()
            // A branch starts at 1 and adds, for each child, its key length, 4, and the child's
            // recursive estimate. One child "ab" holding text "x" gives 1 + 2 + 4 + 3 = 10.
            var size: Long = 1L
            while (iterator.hasNext()) {
                val child = iterator.next() as NamedEntry
                size = size + child.name.key.length + 4L + estimateNodeSize(child.node)
            }

            // A non-empty priority on a branch adds 12 plus its leaf size, matching the extra cost
            // applied to leaves.
            return if (!tree.priorityValue().isEmpty()) {
                size + 12L + calculateSize(tree.priorityValue() as Leaf)
            } else {
                size
            }
        }

        @JvmStatic
        fun loadDocument(query: RemoteRef, lifecycle: Activity?) =
            ContentListener(query, lifecycle, false).let(query::listenOnce)

        @JvmStatic
        fun loadJuniorContent() {
            // Each call below registers its own one-shot listener, so all six refs are requested
            // independently and their replies may arrive in any order. Quiz refs are handled by
            // SessionBridge rather than ContentListener.
            loadDocument(query = util.AppUtils.getExamsTimetableRef(), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("Junior_Pamphlets"), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("Junior_Books"), lifecycle = null)
            StoreRegistry.getInstance().ref("Junior_Quiz").let { session ->
                SessionBridge(session).let(session::listenOnce)
            }
            loadDocument(query = StoreRegistry.getInstance().ref("G9_Papers"), lifecycle = null)
        }

        @JvmStatic
        fun loadPrimaryContent() {
            // This mirrors loadJuniorContent for the primary refs and ends with the G7 papers
            // instead of G9.
            loadDocument(query = util.AppUtils.getExamsTimetableRef(), lifecycle = null)
            StoreRegistry.getInstance().ref("Primary_Quiz").let { session ->
                SessionBridge(session).let(session::listenOnce)
            }
            loadDocument(query = StoreRegistry.getInstance().ref("Primary_Pamphlets"), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("Primary_Books"), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("G7_Papers"), lifecycle = null)
        }

        @JvmStatic
        fun refetchConfigIfStale() {
            SessionClock.describeTime(appPrefs.getLong("setting_fetch_interval", -1L))
            // The stored value is compared as a deadline against the current time. A missing key
            // reads as -1, so until one is saved the CONFIGS listener is registered on every call,
            // assuming currentTime is non-negative.
            if (appPrefs.getLong("setting_fetch_interval", -1L) < SessionClock.currentTime()) {
                StoreRegistry.getInstance().ref("CONFIGS").let { configStore ->
                    CompositeProvider(15).let(configStore::listenOnce)
                }
            }
        }

        @JvmStatic
        fun loadSeniorContent() {
            loadDocument(query = util.AppUtils.getExamsTimetableRef(), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("Senior_Pamphlets"), lifecycle = null)
            loadDocument(query = StoreRegistry.getInstance().ref("Senior_Books"), lifecycle = null)
            StoreRegistry.getInstance().ref("Senior_Quiz").let { session ->
                SessionBridge(session).let(session::listenOnce)
            }
            // Unlike the quiz refs, English_Cloze is handed to a ChatBotHolder with argument 18,
            // which is separate from the cached database holder.
            StoreRegistry.getInstance().ref("English_Cloze").let { session ->
                ChatBotHolder(session, 18).let(session::listenOnce)
            }
            loadDocument(query = StoreRegistry.getInstance().ref("G12_Papers"), lifecycle = null)
        }

        // Picks characters at fixed positions; an input that is too short yields ""
        @JvmStatic
        fun extractKeyFragment(code: String): String = try {
            // For a 20-character input the result has 6 characters: positions 18–19, then 10, 2, 7
            // and 4, in that order.
            code.substring(18, 20) +
                code.substring(10, 11) +
                code.substring(2, 3) +
                code.substring(7, 8) +
                code.substring(4, 5)
        } catch (exception: Exception) {
            ""
        }

        @JvmStatic
        fun getActivationCode(): String {
            // The stored user uid is the fallback when no activation code exists. If neither key
            // is stored, both getString results are null and toString() turns them into the text
            // "null".
            val fallback = appPrefs.getString("prefsUserUid", null).toString()
            return appPrefs.getString("activationCode", fallback).toString()
        }

        @JvmStatic
        fun fetchOwner(): FirebaseAuth = EntryPoint.firebaseAuth

        // Small values are not resource ids and are printed as numbers
        @JvmStatic
        fun formatResourceId(context: Context, id: Int): String = if (id <= 0xFFFFFF) {
            id.toString()
        } else {
            try {
                context.resources.getResourceName(id)
            } catch (exception: Resources.NotFoundException) {
                id.toString()
            }
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> = try {
            // Reflection keeps the lookup from linking against a class that older platforms lack.
            // On those devices Class.forName throws, and the catch returns an empty set.
            val klass = Class.forName("android.text.EmojiConsistency")
            val method = klass.getMethod("getEmojiConsistencySet")
            val result = method.invoke(null)
            if (result == null) {
                Collections.emptySet<Any>()
            } else {
                val set = result as Set<*>
                // The set is passed on only if every element is an IntArray, so callers can cast
                // members without checking. One element of another type discards the whole set.
                if (set.all { it is IntArray }) {
                    set
                } else {
                    Collections.emptySet<Any>()
                }
            }
        } catch (throwable: Throwable) {
            Collections.emptySet<Any>()
        }

        @JvmStatic
        fun toBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        @JvmStatic
        fun toNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            // Code 5 is accepted only on API level 30 and above. On older devices it throws just
            // like an unknown code.
            5 -> if (Build.VERSION.SDK_INT >= 30) 6 else throw IllegalArgumentException(
                "Could not convert $value to NetworkType"
            )

            else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        @JvmStatic
        fun toRequestStatus(state: Int): Int {
            // Zero is treated as an absent state and rejected before the mapper runs. Ordinals 0
            // to 5 pass through unchanged, and any other ordinal throws.
            if (state == 0) throw NullPointerException("state")
            return when (WorkStateMapper.ordinalOf(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toWorkInfoState(value: Int): Int = when (value) {
            // Each input from 0 to 5 maps to itself plus one, and anything outside that range
            // throws.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        @JvmStatic
        fun getDatabaseInstance(context: Context): ChatBotHolder {
            // Only the application context is kept, so the cached holder never retains the
            // Activity or other short-lived context it was called with.
            val appContext = context.applicationContext
            instance?.let { return it }
            // This is double-checked locking. The unlocked read serves the common case, and the
            // re-check inside the lock stops two threads racing past the first check from each
            // creating a holder.
            return synchronized(ChatBotHolder::class.java) {
                instance ?: ChatBotHolder(ContextStore(appContext), 0).also { holder ->
                    instance = holder
                }
            }
        }

        @JvmStatic
        fun parseContentType(header: String): ContentType {
            // A blank header means any type.
            if (header.isBlank()) {
                return ContentType.Any
            }

            // Only the last parsed header element is used, and its params become the ContentType
            // parameters. With "text/html; charset=utf-8" the type is text, the subtype is html
            // and charset comes from params.
            val element = util.AppUtils.parseHeaderElements(header).last() as HeaderValue
            val value = element.value
            val slash = value.indexOf('/')

            if (slash == -1) {
                // A value with no slash is accepted only as "*", and any other bare word throws.
                return if (value.trim() == "*") {
                    ContentType.Any
                } else {
                    throw BadContentTypeFormatException("Bad Content-Type format: $header")
                }
            }

            val type = value.substring(0, slash).trim()
            if (type.isEmpty()) {
                throw BadContentTypeFormatException("Bad Content-Type format: $header")
            }

            val subtype = value.substring(slash + 1).trim()
            if (!type.contains(' ') && !subtype.contains(' ')) {
                // A subtype that is empty or contains another slash is rejected, so "text/" and
                // "a/b/c" both throw. Spaces inside the type or the subtype also throw, through
                // the final line.
                if (subtype.isEmpty() || subtype.contains('/')) {
                    throw BadContentTypeFormatException("Bad Content-Type format: $header")
                }
                return ContentType(type, subtype, element.params)
            }

            throw BadContentTypeFormatException("Bad Content-Type format: $header")
        }

        @JvmStatic
        suspend fun ByteReadChannel.readRemaining(): ByteReadPacket = readRemaining(Long.MAX_VALUE)

        @JvmStatic
        suspend fun HttpClientCall.readBodyBytes(): SavedHttpCall {
            // This consumes the response content channel. After it runs, the body can only be read
            // from the returned SavedHttpCall, which reuses the same client, request and response
            // together with the buffered bytes.
            val packet = response.content.readRemaining()
            val bytes = packet.readBytes()
            return SavedHttpCall(client, request, response, bytes)
        }

        @JvmStatic
        fun syncRealTimeConfigs(snapshot: Snapshot, activity: Boolean) {
            var cursor = snapshot.children()
            while (true) {
                val iterator = cursor.iterator as Iterator<*>
                if (!iterator.hasNext()) break
                val value = iterator.next() as NamedEntry
                val forest = (cursor.owner as Snapshot).payload as RemoteRef
                // Each child of the snapshot is rebuilt as a Snapshot bound to a child ref of the
                // parent payload, so toObject and keyName work on that child alone.
                val query = forest.child(value.name.key)
                val tree = IndexedTree.wrap(value.node)
                val snapshot = Snapshot(query, tree)
                Objects.toString(snapshot)

                // The key name suffix picks the value type, and the first match wins in the order
                // boolean, int, long, string. A key containing both "_int" and "_long" is stored
                // as an int, and a key matching none of them is skipped.
                if ("${query.keyName()}".contains("_boolean", ignoreCase = false)) {
                    try {
                        val config = snapshot.toObject(RealTimeConfigsBoolean::class.java) as RealTimeConfigsBoolean?
                        if (config != null) {
                            if (config.value != null) {
                                // Only non-null values are written, under the entry's own key
                                // field rather than the ref key. apply() saves in the background,
                                // so readers in the same process see the value at once.
                                appPrefs.edit().putBoolean(config.key.toString(), config.value).apply()
                            }
                            config.key
                            config.value
                        }
                    } catch (exception: Exception) {
                        // A malformed entry is logged and skipped, and the loop continues with the
                        // next child whether or not continue is written.
                        exception.printStackTrace()
                    }
                } else if ("${query.keyName()}".contains("_int", ignoreCase = false)) {
                    try {
                        val config = snapshot.toObject(RealTimeConfigsInt::class.java) as RealTimeConfigsInt?
                        if (config != null) {
                            if (config.value != null) {
                                appPrefs.edit().putInt(config.key.toString(), config.value).apply()
                            }
                            config.key
                            config.value
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        continue
                    }
                } else if ("${query.keyName()}".contains("_long", ignoreCase = true)) {
                    query.keyName()
                    try {
                        val config = snapshot.toObject(RealTimeConfigsLong::class.java) as RealTimeConfigsLong?
                        if (config != null) {
                            config.key
                            config.value
                            if (config.value != null) {
                                appPrefs.edit().putLong(config.key.toString(), config.value).apply()
                            }
                            config.key
                            config.value
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        continue
                    }
                } else if ("${query.keyName()}".contains("_string", ignoreCase = false)) {
                    try {
                        val config = snapshot.toObject(RealTimeConfigsString::class.java) as RealTimeConfigsString?
                        if (config != null) {
                            if (config.value != null) {
                                try {
                                    appPrefs.edit().putString(config.key.toString(), config.value).apply()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            config.key
                            config.value
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        continue
                    }
                }
            }

            // The follow-up runs only when the flag is set and a screen is registered, and that
            // screen must be a FullscreenActivity or the cast throws outside the try block.
            if (activity) {
                SelectionHolder.searchIndex?.let { activity ->
                    val screen = activity as FullscreenActivity
                    try {
                        // The no-argument Handler binds to the calling thread's Looper and throws
                        // when that thread has none. In that case the catch only logs, and the
                        // 2-second action is never posted.
                        Handler().postDelayed(DelayedAction(screen, 5), 2000L)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }
}
