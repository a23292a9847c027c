/*
 * Gathers unrelated callbacks in one class that implements many listener and provider interfaces,
 * and kind, fixed at construction, changes only what then does. The view helpers reach optional or
 * hidden View members and keep each failed lookup in companion state, so the lookup is tried once
 * per process and later calls fall back or do nothing. Other methods pad views for window insets,
 * pick between module versions, collapse repeated stack frames, supply preference summaries, store
 * a user's activation validity before launching an activation coroutine, and run storage updates
 * followed by their clean-ups.
 */
package app.compat

import app.activity.callbacks.ActivationLauncherCoroutine
import android.content.Context
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import background.BackgroundHost
import background.BackgroundRunner
import background.BackgroundThread
import callbacks.Callback
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.firebase.components.ComponentRegistrar
import components.ComponentSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.crypto.tink.subtle.EngineWrapper
import remote.Snapshot
import dialogs.OnDialogDoneListener
import ecz.solutions.R
import ecz.solutions.activities.BaseActivity
import ecz.solutions.dataClasses.UsersFb
import entries.SortEntry
import factories.ComponentFactory
import injection.InstanceProvider
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
import instances.ProvidedValue
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import registry.ActivityRegistry
import storage.StorageUpdater
import storage.UpdateStep
import androidx.preference.Preference.SummaryProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import traces.StackTraceTrimmer
import remote.DbError
import remote.ValueListener
import app.crashreport.AppUtils
import androidx.core.view.WindowInsetsCompat
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider

/**
 * kind is read only by then, and every other member behaves the same whatever its value.
 */
class CompatHelper(@JvmField val kind: Int) : BackgroundRunner, Callback, StackTraceTrimmer, SummaryProvider<Preference>,
    OnApplyWindowInsetsListener, Continuation<Any?, Any?>, EngineWrapper<Any>, VersionPolicy, ValueListener,
    OnDialogDoneListener, InstanceProvider {

    /**
     * host is not kept, and kind becomes 1, which then treats like any kind other than 11.
     */
    constructor(host: BackgroundHost) : this(1)

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Adds the system window insets to initialPadding and applies it. Bottom gains the bottom
     * inset, top stays, and start and end take left or right by layout direction: in RTL with left
     * 10 and right 20, start grows by 20 and end by 10. The sums stay in initialPadding, so
     * passing the same object again adds the insets again.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        initialPadding: RelativePadding,
    ): WindowInsetsCompat {
        initialPadding.bottom += insets.systemWindowInsetBottom
        val rtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = insets.systemWindowInsetLeft
        val rightInset = insets.systemWindowInsetRight
        initialPadding.start += if (rtl) rightInset else leftInset
        initialPadding.end += if (rtl) leftInset else rightInset
        v.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }

    /**
     * zza's result becomes localVersion. zzb is then asked with false when that value is nonzero,
     * or with true when it is 0, and its result becomes remoteVersion.
     */
    override fun selectModule(context: Context, s2: String, provider: IVersions): SelectionResult {
        val debuggableProvider = SelectionResult()
        val remoteSdkVersion = provider.zza(context, s2)
        debuggableProvider.localVersion = remoteSdkVersion
        debuggableProvider.remoteVersion = if (remoteSdkVersion != 0) {
            provider.zzb(context, s2, false)
        } else {
            provider.zzb(context, s2, true)
        }
        val localSdkVersion = debuggableProvider.localVersion
        // selection compares localVersion with remoteVersion: both 0 gives 0, local >= remote
        // gives -1, else 1. For example, 3 and 5 give 1; 5 and 5 give -1.
        debuggableProvider.selection = if (localSdkVersion == 0 && debuggableProvider.remoteVersion == 0) {
            0
        } else if (localSdkVersion >= debuggableProvider.remoteVersion) {
            -1
        } else {
            1
        }
        return debuggableProvider
    }

    override fun log(priority: Int, serializable: Serializable?) {
        // Only priorities 6, 7 and 8 reach the cast, where null passes and a value that is not a
        // Throwable throws ClassCastException; other priorities do nothing.
        when (priority) {
            6, 7, 8 -> {
                val error = serializable as Throwable?
            }
        }
    }

    /**
     * Without a provider, the first registered provider that supports algorithm s is used; with
     * one, only that provider is asked. An unsupported algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(s: String, forSignature: Provider?): Any {
        return if (forSignature == null) {
            KeyPairGenerator.getInstance(s)
        } else {
            KeyPairGenerator.getInstance(s, forSignature)
        }
    }

    /**
     * lastOccurrences holds the index where each frame last began a step. A frame seen before at p
     * proposes the run from p up to currentIndex, which repeats only if as many frames from
     * currentIndex match it and fit. A repeat is copied while currentPatternLength is under 10 and
     * skipped whole after that; any other frame is copied alone and resets that count to 1.
     */
    override fun collapseStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastOccurrences = HashMap<StackTraceElement, Int>()

        var uniqueElementCount = 0
        var currentPatternLength = 1
        val uniqueElements = arrayOfNulls<StackTraceElement>(elements.size)
        var currentIndex = 0

        while (currentIndex < elements.size) {
            val currentElement = elements[currentIndex]
            val previousOccurrenceIndex = lastOccurrences[currentElement]
            var lastIndex = currentIndex
            var isRepeatingPattern = false

            if (previousOccurrenceIndex != null) {
                val patternStart = previousOccurrenceIndex
                val maxPatternLength = currentIndex - patternStart
                // A repeat that would run past the end is not matched, and its first frame is
                // copied alone.
                if (currentIndex + maxPatternLength <= elements.size) {
                    isRepeatingPattern = true
                    var patternIndex = 0
                    while (patternIndex < maxPatternLength) {
                        if (elements[patternStart + patternIndex] != elements[currentIndex + patternIndex]) {
                            isRepeatingPattern = false
                            break
                        }
                        patternIndex++
                    }
                }
            }

            if (isRepeatingPattern) {
                val patternLength = currentIndex - previousOccurrenceIndex!!
                // Only the first 10 recurrences of a repeated run are copied.
                if (currentPatternLength < 10) {
                    System.arraycopy(elements, currentIndex, uniqueElements, uniqueElementCount, patternLength)
                    uniqueElementCount += patternLength
                    currentPatternLength++
                }
                // Fifteen copies of frame A collapse to ten. A at 0 is copied alone, runs of 1 at
                // indices 1 to 9 are copied as the count rises to 10, and indices 10 to 14 are
                // skipped.
                lastIndex = currentIndex + patternLength - 1
            } else {
                uniqueElements[uniqueElementCount] = elements[currentIndex]
                uniqueElementCount++
                currentPatternLength = 1
            }
            // Only a step's first frame is recorded, so frames inside a run keep their older
            // index.
            lastOccurrences[currentElement] = currentIndex
            currentIndex = lastIndex + 1
        }
        val collapsedTrace = arrayOfNulls<StackTraceElement>(uniqueElementCount)
        System.arraycopy(uniqueElements, 0, collapsedTrace, 0, uniqueElementCount)

        // When nothing was dropped, an empty input included, the input array itself is returned
        // rather than the copy.
        @Suppress("UNCHECKED_CAST")
        return if (uniqueElementCount < elements.size) collapsedTrace as Array<StackTraceElement> else elements
    }

    override fun get(): Any {
        return ProvidedValue(1)
    }

    /**
     * Reads the transition alpha while View.getTransitionAlpha is available, else the view's alpha.
     */
    fun getViewAlpha(view: View): Float {
        if (sAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                // The flag is in the companion, so after one NoSuchMethodError every later call,
                // on any instance, goes to view.alpha.
                sAlphaSupported = false
            }
        }
        return view.alpha
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Only a ListPreference is accepted. A null or empty entry shows R.string.not_set.
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(R.string.not_set)
        }
        return listPreference.entry
    }

    /**
     * The argument must be a SortEntry, or ClassCastException is thrown; isDefault reads it the
     * same way.
     */
    fun getSortOrder(summary: Any): Int {
        return (summary as SortEntry).sortOrder
    }

    /**
     * Only kind 11 looks at the task: reading result of a task that is not successful throws out
     * of then. In every other case the result is null.
     */
    override fun then(o: Task<Any?>): Any? {
        when (kind) {
            11 -> {
                if (!o.isSuccessful) {
                    o.result
                }
            }
        }
        return null
    }

    /**
     * A new BackgroundThread(0, s) is started on each call and true returns at once, whatever the
     * work later does.
     */
    override fun runInBackground(s: String): Boolean {
        BackgroundThread(0, s).start()
        return true
    }

    override fun onDataChange(d: Snapshot) {
        // A user without a record has nothing to load.
        if (!d.exists()) return
        // A null mapping or a null validity ends the call before any preference is written.
        val userFb = d.getValue(UsersFb::class.java)

        if (userFb != null) {
            val validity = userFb.validity ?: return
            val v = validity.toLong()
            // apply updates the in-memory preferences at once and writes to disk later, so code
            // run after this line already reads the new values.
            AppUtils.getAppPrefs().edit().putBoolean("isActivationPending", false).apply()
            AppUtils.appPrefs.edit().putLong("act_validity", v).apply()
            val activityRef = ActivityRegistry.current
            if (activityRef != null) {
                // A current activity that is not a BaseActivity makes this cast throw. The
                // coroutine runs on the main dispatcher in a new scope not tied to the activity,
                // so nothing here cancels it.
                val activity = activityRef as BaseActivity
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Main).launch(
                    block = ActivationLauncherCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    fun isDefault(summary: Any): Boolean {
        return (summary as SortEntry).isDefault
    }

    /**
     * Returns the registrar's components, rebuilding every named one around a [ComponentFactory].
     */
    fun wrapNamedComponents(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        // Order and count are kept. A named spec is rebuilt with every field copied except its
        // factory, which becomes a ComponentFactory holding the name and the original spec; an
        // unnamed spec passes as it is.
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<ComponentSpec>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = ComponentFactory(4, name, current)
                current = ComponentSpec(
                    name,
                    current.interfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.events
                )
            }
            list.add(current)
        }
        return list
    }

    /**
     * Calls the view's hidden setFrame(int, int, int, int) through reflection, if it can be found.
     */
    fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // sSetFrameChecked turns true even when the method is missing, so the lookup is never
        // retried and a null sSetFrameMethod makes every later call do nothing.
        if (!sSetFrameChecked) {
            try {
                val frameMethod = View::class.java.getDeclaredMethod("setFrame", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                sSetFrameMethod = frameMethod
                frameMethod.isAccessible = true
            } catch (e: NoSuchMethodException) {
                // No such method, so nothing will happen
            }
            sSetFrameChecked = true
        }

        val frameMethod = sSetFrameMethod
        if (frameMethod != null) {
            try {
                // IllegalAccessException is ignored. An exception thrown inside setFrame arrives
                // wrapped in InvocationTargetException and is rethrown as a RuntimeException
                // around its cause.
                frameMethod.invoke(view, left, top, right, bottom)
            } catch (ignored: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Sets the transition alpha while View.setTransitionAlpha is available, else the view's alpha.
     */
    fun setViewAlpha(view: View, alpha: Float) {
        if (sAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes [visibility] into the view's mViewFlags, replacing the bits under 0xC.
     */
    fun setVisibilityFlags(view: View, visibility: Int) {
        // The field is looked up once, as for setFrame, and a missing field leaves every later
        // call without effect.
        if (!sViewFlagsChecked) {
            try {
                val viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField = viewFlagsField
                viewFlagsField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // No such field, so nothing will happen
            }
            sViewFlagsChecked = true
        }

        val viewFlagsField = sViewFlagsField
        if (viewFlagsField != null) {
            try {
                val oldFlags = viewFlagsField.getInt(view)
                // For old flags 0x15 and visibility 0x8: 0x15 and the inverse of 0xC is 0x11, and
                // 0x11 or 0x8 is 0x19. Bits of visibility outside 0xC are set as well.
                val newFlags = oldFlags and 0xC.inv() or visibility
                viewFlagsField.setInt(view, newFlags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Passes the matrix to View.transformMatrixToGlobal while it is available.
     */
    fun setTransformMatrix(view: View, matrix: Matrix) {
        if (sSetTransformSupported) {
            try {
                // The matrix is changed in place to map view-local coordinates to on-screen ones.
                // After a NoSuchMethodError, later calls leave it untouched.
                view.transformMatrixToGlobal(matrix)
            } catch (e: NoSuchMethodError) {
                sSetTransformSupported = false
            }
        }
    }

    /**
     * Passes the matrix to View.transformMatrixToLocal while it is available.
     */
    fun setInverseMatrix(view: View, matrix: Matrix) {
        if (sSetInverseSupported) {
            try {
                // This is the reverse mapping, from on-screen coordinates to view-local ones, also
                // done in place and skipped once the method has proved missing.
                view.transformMatrixToLocal(matrix)
            } catch (e: NoSuchMethodError) {
                sSetInverseSupported = false
            }
        }
    }

    /**
     * The error's string is built and dropped; nothing is stored, logged or rethrown.
     */
    override fun onCancelled(error: DbError) {
        error.toString()
    }

    companion object {
        @JvmField
        var sInstance: CompatHelper? = null

        /**
         * True while View.getTransitionAlpha / setTransitionAlpha are usable.
         */
        @JvmField
        var sAlphaSupported = true

        /**
         * Shared by every instance. A null value once sSetFrameChecked is true means setFrame was
         * not found.
         */
        @JvmField
        var sSetFrameMethod: Method? = null

        @JvmField
        var sSetFrameChecked = false

        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsChecked = false

        /**
         * True while View.transformMatrixToGlobal is usable.
         */
        @JvmField
        var sSetTransformSupported = true

        /**
         * True while View.transformMatrixToLocal is usable.
         */
        @JvmField
        var sSetInverseSupported = true

        /**
         * Runs [updater] with an [UpdateStep] that collects clean-up actions, then runs every
         * clean-up and rethrows the first failure with the later ones suppressed.
         */
        @JvmStatic
        suspend fun updateAndCleanUp(steps: List<*>, updater: StorageUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // If update throws, that exception leaves here and no collected clean-up runs.
            updater.update(UpdateStep(steps, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Clean-ups run in the order they were added, each one even after earlier failures.
            // With three clean-ups where the second throws e2 and the third throws e3, e2 is
            // thrown with e3 suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }
    }
}
