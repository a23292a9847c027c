/*
 * Bundles many small deferred actions into one Runnable. The constructor stores a numeric kind
 * plus two untyped slots, and run() switches on that kind, casting target and payload to whatever
 * types the chosen branch expects before acting on them. Branches share no state with each other.
 * The only shared state lives inside the objects passed in, guarded by their own locks where a
 * branch synchronizes. Three kinds delegate to private helpers, and every kind without its own
 * branch falls into the ConstraintTrackingWorker handling at the end.
 */
package app.task

import android.app.Activity
import android.app.ActivityManager
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.fj
import ecz.solutions.R
import ecz.solutions.activities.BaseActivity
import ecz.solutions.activities.SettingsActivity
import ecz.solutions.fragments.SubjectSelection
import ecz.solutions.quiz.activities.QuizBaseActivity
import app.appcheck.internal.AppCheckToken
import app.ads.CallbackHub
import compat.CompatListener
import concurrent.ResultListener
import concurrent.ThreadSettings
import dialogs.ActiveDialogHolder
import feedback.FeedbackDialog
import androidx.work.impl.utils.WorkForegroundRunnable
import com.google.common.util.concurrent.ListenableFuture
import holders.HostBridge
import install.InvalidInstallerBinding
import listeners.ListenerHolder
import androidx.work.impl.utils.futures.SettableFuture
import shape.LibraryAccess
import androidx.work.impl.constraints.ConstraintListener
import libversion.ObjectHolder
import androidx.work.ListenableWorker
import widgets.ScrollHandleHolder
import parcel.ClassUtils
import pdf.PdfViewConfig
import androidx.profileinstaller.ProfileInstaller
import providers.Callback
import providers.ProviderState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import reports.ReportSendQueue
import scheduling.Priority
import app.shared.ServiceHelper
import shared.ProviderHolder
import shared.ResultHolder
import remote.StoreRegistry
import transport.TransportImpl
import transport.TransportRuntime
import app.crashreport.AppUtils
import app.solutions.viewer.PageChangeListener
import app.solutions.viewer.QuestionsFragment
import androidx.work.impl.WorkerWrapper
import work.ClickHolder
import java.io.File
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * The meaning of target and payload depends entirely on kind. Passing objects of the wrong types
 * for a kind only fails when run() casts them, with a ClassCastException.
 */
class TaskRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Uses kind 8 with SettingsActivity as the payload, so run() opens the settings screen from
     * this activity.
     */
    constructor(activity: BaseActivity) : this(8, activity, SettingsActivity::class.java)

    /**
     * Same as the BaseActivity constructor but with kind 23, giving the same settings launch from
     * a quiz activity.
     */
    constructor(activity: QuizBaseActivity) : this(23, activity, SettingsActivity::class.java)

    /**
     * Hands a resolved state to a waiting callback exactly once. A second call finds
     * resolutionState no longer EMPTY and throws before anything changes.
     */
    private fun provideOnce() {
        val holder = target as ProviderHolder
        val state = payload as ProviderState
        if (holder.resolutionState !== ProviderHolder.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }

        // The callback is taken and cleared under the holder's lock and invoked only after the
        // lock is released. A concurrent caller therefore sees either the old callback or the new
        // state, never a mix of the two.
        var callback: Callback? = null
        synchronized(holder) {
            callback = holder.requestCallback
            holder.requestCallback = null
            holder.resolutionState = state
        }
        callback!!.forward(state)
    }

    @Suppress("UNCHECKED_CAST")
    private fun addToSet() {
        // The lock covers the choice between the two sets, so a provider cannot be queued after
        // the set has already switched to collecting resolved values.
        val holder = target as ResultHolder<*>
        val provider = payload as ProviderState
        synchronized(holder) {
            // Before the set is resolved the provider itself is queued, afterwards its value is added
            if (holder.applicableCaller == null) {
                (holder.loaderCallback as MutableSet<Any?>).add(provider)
            } else {
                (holder.applicableCaller as MutableSet<Any?>).add(provider.get())
            }
        }
    }

    /**
     * Iterates under the set's own lock so listeners cannot be added or removed during the pass.
     */
    private fun sendToAllListeners() {
        val holder = target as ListenerHolder
        payload as ClassUtils
        val listeners = holder.listeners as LinkedHashSet<*>
        synchronized(listeners) {
            val iterator = listeners.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw NullPointerException()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            1 -> {
                target as ProfileInstallerInitializer
                // On API 28 and later the main-thread handler is created asynchronous, so its
                // messages are not held back by display sync barriers.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // nextInt(1000) returns 0 to 999. Added to MIN_DELAY_MS, this gives a delay
                // between 5000 and 5999 ms.
                val randomDelay = Random().nextInt(max(1000, 1))
                val context = payload as Context
                // Run the profile install after a randomized delay
                handler.postDelayed(Runnable { ProfileInstaller.writeProfile(context) }, (MIN_DELAY_MS + randomDelay).toLong())
            }
            2 -> provideOnce()
            3 -> addToSet()
            // Runs the action and then releases the lease in finally, so the lease is freed even
            // when the action throws.
            4 -> {
                val runnable = target as Runnable
                val lease = payload as ActiveDialogHolder
                try {
                    runnable.run()
                } finally {
                    lease.release()
                }
            }
            // Priority and StrictMode policy are applied to the calling thread before the payload
            // runs, and they stay in effect on that thread afterwards.
            5 -> {
                val settings = target as ThreadSettings
                Process.setThreadPriority(settings.priority)
                settings.policy?.let { StrictMode.setThreadPolicy(it) }
                (payload as Runnable).run()
            }
            // Only Exception subclasses reach onFailure. An Error thrown by the callable
            // propagates out of run() and neither listener method is called.
            6 -> {
                val operation = target as Callable<*>
                val binding = payload as InvalidInstallerBinding
                try {
                    val result = operation.call()
                    @Suppress("UNCHECKED_CAST")
                    (binding.listener as ResultListener<Any>).onSuccess(result)
                } catch (exception: Exception) {
                    @Suppress("UNCHECKED_CAST")
                    (binding.listener as ResultListener<Any>).onFailure(exception)
                }
            }
            // The slide animations must be set right after startActivity for them to apply to that
            // transition.
            7 -> {
                val activity = target as Activity
                activity.startActivity(payload as Intent)
                activity.overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
            }
            8 -> {
                (target as BaseActivity).startActivity(Intent(target, payload as Class<*>))
            }
            // The saved query is expanded into the search view only when it is non-empty. A null
            // or blank query leaves the view collapsed.
            9 -> {
                val bundle = target as Bundle
                val baseActivity = payload as BaseActivity
                // Restore a search that was in progress before recreation
                val searchQuery = bundle.getString("search_query")
                if (!searchQuery.isNullOrEmpty()) {
                    baseActivity.searchView.isIconified = false
                    baseActivity.searchView.setQuery(bundle.getString("search_query"), false)
                }
                // Failures while showing the search item are only printed, so the restore never
                // crashes the activity.
                try {
                    baseActivity.search.isVisible = true
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // Forces an upload with HIGHEST priority. Any exception is swallowed.
            10 -> {
                val reportQueue = target as ReportSendQueue
                // Force-send pending events with the highest priority
                try {
                    val transport = reportQueue.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        val transportContext = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1)
                    } else if (Log.isLoggable("TransportRuntime.ForcedSender", Log.WARN)) {
                        Log.w("TransportRuntime.ForcedSender", StringBuilder("Expected instance of `TransportImpl`, got `").append(transport).append("`.").toString())
                    }
                } catch (ignored: Exception) {
                }
                (payload as CountDownLatch).countDown()
            }
            // Kinds 11 and 12 behave identically, passing the token string to the feedback dialog.
            11 -> {
                val token = (payload as AppCheckToken).token
                (target as FeedbackDialog).onTokenReady(token)
            }
            12 -> {
                val token = (payload as AppCheckToken).token
                (target as FeedbackDialog).onTokenReady(token)
            }
            // When the wrapped worker's result future has been cancelled, the passed future is
            // cancelled too.
            13 -> {
                val dialogFragment = target as WorkerWrapper
                val future = payload as ListenableFuture<*>
                if ((LibraryAccess.get(dialogFragment, WorkerWrapper::class.java, "mWorkerResultFuture") as ListenableFuture<*>).isCancelled) {
                    future.cancel(true)
                    return
                }
            }
            // User data is cleared only while the lifecycle is at least RESUMED. In any earlier
            // state nothing happens.
            14 -> {
                val lifecycle = target as Lifecycle
                val activity = payload as Activity
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                }
            }
            // Same as kind 4 but with target and payload swapped: here target is the lease and
            // payload is the action.
            15 -> {
                val runnable = payload as Runnable
                val lease = target as ActiveDialogHolder
                try {
                    runnable.run()
                } finally {
                    lease.release()
                }
            }
            16 -> {
                val client = target as U9
                val token = payload as ClickHolder
                (client.c as fj).e(token, 3)
            }
            17 -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            // The tracker's state is read once per listener, so each listener is notified with the
            // state current at its turn.
            18 -> {
                val listeners = target as List<*>
                val tracker = payload as ConstraintTracker<*>
                for (listener in listeners) {
                    (listener as ConstraintListener<Any?>).onConstraintChanged(tracker.state)
                }
            }
            19 -> {
                val fragment = target as QuestionsFragment
                val pdfView = payload as PDFView
                // One IntRef starting at -1 is shared by the page and scroll listeners, so both
                // see the same last preloaded position.
                val lastPreloadedPosition = Ref.IntRef()
                lastPreloadedPosition.element = -1
                try {
                    val file = File(fragment.requireContext().filesDir, fragment.questionPaper)
                    file.toString()
                    val requestSource = File(fragment.requireContext().filesDir, fragment.questionPaper)
                    val downloadFile = ObjectHolder(14, false)
                    downloadFile.value = requestSource
                    PdfViewConfig(pdfView, downloadFile).apply {
                        // Night mode is on only when the uiMode night bits equal
                        // UI_MODE_NIGHT_YES. For example, UI_MODE_NIGHT_NO or UNDEFINED yields
                        // false.
                        nightMode = (fragment.requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        bridge = HostBridge(fragment.requireActivity())
                        // Reopen the paper at the last saved page
                        savedPage = AppUtils.appPrefs.getInt(fragment.questionPaper, 0)
                        scrollHandle = ScrollHandleHolder(16)
                        pageChangeListener = PageChangeListener(lastPreloadedPosition, fragment)
                        scrollListener = PageChangeListener(lastPreloadedPosition, fragment)
                        pageCountListener = CallbackHub(14, fragment, file)
                        positionListener = CompatListener(fragment, 20)
                    }.load()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only an empty name triggers the one-time listener on L2_SELECTIONS and the "Empty"
            // toast. Non-empty names do nothing here.
            20 -> {
                val name = target as String
                val fragment = payload as SubjectSelection
                if (name.isEmpty()) {
                    StoreRegistry.getInstance().ref("L2_SELECTIONS").listenOnce(ServiceHelper(15))
                    Toast.makeText(fragment.requireContext(), "Empty", Toast.LENGTH_LONG).show()
                }
            }
            21 -> sendToAllListeners()
            // If the foreground task's future is already cancelled, the result future is cancelled
            // too. Otherwise the result future follows the worker's getForegroundInfoAsync result.
            22 -> {
                val fetch = target as WorkForegroundRunnable
                val future = payload as SettableFuture<Any?>
                if (fetch.future.isCancelled) {
                    future.cancel(true)
                } else {
                    future.setFuture((LibraryAccess.get(fetch, WorkForegroundRunnable::class.java, "mWorker") as ListenableWorker).getForegroundInfoAsync())
                }
            }
            23 -> {
                (target as QuizBaseActivity).startActivity(Intent(target, payload as Class<*>))
            }
            else -> {
                // Reached by kind 24 and by any kind not matched above, including negative values.
                val worker = target as ConstraintTrackingWorker
                val future = payload as ListenableFuture<*>
                // The check of mAreConstraintsUnmet and the update of mFuture happen under mLock, so
                // they cannot interleave with another holder of that lock. When mAreConstraintsUnmet
                // is set, mFuture completes with Result.retry() instead of following the future.
                synchronized(LibraryAccess.get(worker, ConstraintTrackingWorker::class.java, "lock")!!) {
                    if (LibraryAccess.get(worker, ConstraintTrackingWorker::class.java, "areConstraintsUnmet") as Boolean) {
                        (LibraryAccess.get(worker, ConstraintTrackingWorker::class.java, "future") as SettableFuture<ListenableWorker.Result>).set(ListenableWorker.Result.retry())
                    } else {
                        (LibraryAccess.get(worker, ConstraintTrackingWorker::class.java, "future") as SettableFuture<ListenableWorker.Result>).setFuture(future as ListenableFuture<ListenableWorker.Result>)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Lower bound of the randomized delay before the profile is written, in milliseconds.
         */
        private const val MIN_DELAY_MS = 5000
    }
}
