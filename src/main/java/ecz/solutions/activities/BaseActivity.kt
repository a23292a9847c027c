/*
 * Hosts the app's main screen: it inflates the layout, wires the left navigation drawer (account
 * and subscription header), the right drawer (download list) and the favourites bottom sheet, and
 * owns the toolbar search. In onCreate it registers itself in several static holders
 * (SelectionHolder, both ActivityRegistry objects), so other code reaches it through those
 * references. View model LiveData drives the header text, the download list, the favourites list
 * and the rewarded-ad prompt. The companion flags are process-wide state that other classes read.
 * Search and searchView exist only after onCreateOptionsMenu, which is why the methods that touch
 * them catch exceptions.
 */
package ecz.solutions.activities

import account.AccountDeletionDialog
import app.papers.adapters.DownloadAdapter
import app.chatbot.tasks.MultiViewAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.b_2
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ecz.solutions.databinding.ActivityBaseBinding
import app.crashreport.AppUtils
import app.tasks.SessionBridge
import clock.SessionClock
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import decoration.ListItemDecoration
import app.dialogs.FeedbackDialogFragment
import app.dialogs.HiddenContentDialogFragment
import app.dialogs.IncorrectTimeDialogFragment
import app.dialogs.NotificationDialog
import dialogs.PermissionSettingsDialog
import app.dialogs.PermissionsRationaleDialog
import app.dialogs.StatementPromptDialog
import downloads.IconDownloader
import ecz.solutions.EntryPoint
import ecz.solutions.R
import ecz.solutions.chatbot.ChatBotActivity
import ecz.solutions.databases.room.AppDb
import ecz.solutions.dialog_fragments.UserLoginGmail
import ecz.solutions.workManger.DownloadsRest
import app.constants.AppConstants
import icons.IconFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.click.ContextHost
import library.FileSync
import app.click.ActionClickListener
import app.activity.callbacks.ActivityResultHandler
import app.activity.callbacks.BaseActivityClickListener
import app.activity.callbacks.DownloadNavCoroutine
import app.activity.callbacks.FileListObserver
import app.ui.holders.ActivityRef
import app.snackbar.SnackbarUtils
import app.shared.ServiceHelper
import holders.ForegroundHost
import app.ui.holders.ForegroundActivity
import app.ui.holders.OnStatementErrorListener
import app.ui.holders.SelectionHolder
import app.ui.holders.SearchViewListener
import app.ui.holders.SettingsStore
import registry.ActivityRegistry
import app.ads.RewardStateViewModel
import app.ads.SessionTimer
import app.literature.settings.LiteratureSettingsSheet
import app.literature.settings.SettingsListeners
import app.literature.settings.SettingsSheetListener
import app.files.DownloadManager
import app.task.TaskRunnable
import theme.ClassUtils
import timers.SubscriptionCountDownTimer
import timing.SessionClockTimer
import viewmodels.DownloadViewModel
import viewmodels.SubscriptionViewModel
import java.io.File
import kotlin.random.Random

/**
 * Serves as its own listener for navigation items, search queries and drawer events. onCreate also
 * stores it as the settings store, fragment router, package inspector and media controller.
 */
class BaseActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    SearchView.OnQueryTextListener,
    ForegroundActivity,
    DrawerLayout.DrawerListener,
    OnStatementErrorListener,
    SearchViewListener,
    ForegroundHost,
    ContextHost,
    SettingsSheetListener,
    SettingsStore,
    ActivityRef
{

    // Static, process-wide flags and keys that outlive any single instance and survive recreation.
    // @JvmField exposes them to Java as plain static fields, and they change only when code
    // assigns them.
    companion object {
        /**
         * Set true by the search-open click listener; cleared by the close listener and by
         * collapseSearchAndDrawers.
         */
        @JvmField
        var isSearchExpanded = false
        /**
         * Shared by both drawers: it is set in onDrawerOpened and cleared in onDrawerClosed,
         * whichever side moved.
         */
        @JvmField
        var isDrawerOpen = false
        @JvmField
        var isActivityInForeground = false
        /**
         * Read by onOptionsItemSelected; the hidden-content dialog opens only while this is
         * non-null.
         */
        @JvmField
        var tableName: String? = null
        /**
         * Converted with toString() before use, so a null value is passed on as the text "null".
         */
        @JvmField
        var docTag: String? = null
        @JvmField
        var secondaryKey: String? = null
        @JvmField
        var isActive = false
        @JvmField
        var isFavouritesExpanded = false
        @JvmField
        var isPaperListActive = false
    }

    lateinit var appUpdateManager: AppUpdateManager
    // Null until onCreate registers it; the update-info listener checks for null before it starts
    // the update flow.
    @JvmField var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var profilePicView: ImageView? = null
    private var userEmailText: TextView? = null
    // Filled from the nav header inflated in onCreate and updated by the subscriptionStatus
    // observer.
    @JvmField var activationStatusText: TextView? = null
    // Root of the right navigation view's first header; the download list and its clear and resume
    // buttons are looked up inside it.
    @JvmField var recentFilesView: View? = null
    // Left navigation view: updateUserDetailsHeader toggles its menu item, and onCreate inflates
    // the account header into it.
    lateinit var userDetailsNavHeader: NavigationView

    lateinit var vmSubscriptionStatus: SubscriptionViewModel
    lateinit var vmDownloadsRewardAds: RewardStateViewModel

    // Created on first access and scoped to this activity. onCreate touches it early by adding it
    // as a lifecycle observer.
    val downloadViewModel: DownloadViewModel by lazy {
        ViewModelProvider(this)[DownloadViewModel::class.java]
    }

    // Assigned partway through onCreate; collapseSearchAndDrawers reads it, so that method needs
    // onCreate to have finished.
    lateinit var favouritesBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var fileDownloadRv: RecyclerView
    private lateinit var binding: ActivityBaseBinding
    // Set in onCreateOptionsMenu. Any access before that throws, hence the try/catch around each
    // use.
    lateinit var search: MenuItem
    lateinit var searchView: SearchView

    // Collapses the search view every time, then closes exactly one layer: the drawers if either
    // side is open, otherwise the favourites sheet if it is expanded. For example, with the left
    // drawer open and the sheet expanded, only the drawers close and the sheet stays expanded.
    fun collapseSearchAndDrawers() {
        // searchView is lateinit. The catch lets the drawer and sheet handling below still run
        // when the options menu is not created yet.
        try {
            searchView.onActionViewCollapsed()
            isSearchExpanded = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.closeDrawers()
            }
            binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> {
                binding.drawerLayout.closeDrawers()
            }
            else -> {
                if (favouritesBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    favouritesBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    // Runs for every fileAdded emission. It first calls cancel() on the download view model, then
    // picks a UI from the stored "open_download_nav_count". With a count of 0 to 3 the downloads
    // drawer opens; with 4 or more a snackbar names the file. The count is only read here.
    fun notifyFileAddedToDownloads(fileName: String?) {
        downloadViewModel.cancel()
        val downloadCount = AppUtils.appPrefs.getInt("open_download_nav_count", 0)

        if (downloadCount <= 3) {
            // Show the downloads drawer for the first few additions.
            MainScope().launch(block = DownloadNavCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            try {
                // A null fileName is formatted into the message as "null".
                val message = getString(R.string.file_added_to_download_list, fileName)
                SnackbarUtils.show(binding.mainCoordinatorLayout, message, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Closes the right drawer and shows how long remains until "downloads_next_session". Example:
    // a stored value of 5000 and SessionClock.now() of 2000 gives 3000, which formatTime renders.
    // If the key is missing, the -1 default makes the remaining time negative.
    fun showDownloadAdMessage() {
        // Launched on the main dispatcher so the drawer call touches views on the main thread.
        MainScope().launch {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        val nextDownloadTime = AppUtils.appPrefs.getLong("downloads_next_session", -1L)
        val timeLeft = nextDownloadTime - SessionClock.now()
        val formattedTime = SessionClock.formatTime(true, timeLeft)
        val message = getString(R.string.msg_view_download_ad_or_download_after, formattedTime)
        ServiceHelper.showInfo(binding.mainCoordinatorLayout, message)
    }

    // binding is lateinit, so callers must wait until onCreate has assigned it.
    fun getBinding(): ActivityBaseBinding = binding

    // Rebuilds the account header from b_2.j() and the stored e-mail. When b_2.j() is true, a
    // stored e-mail is shown and the subscribe item hidden; without one, the e-mail line is hidden
    // and subscribe is shown. The activation line is shown and a countdown starts. When it is
    // false, subscribe is always shown and only the e-mail line depends on the preference.
    // loginMessage only records whether an e-mail was found.
    fun updateUserDetailsHeader() {
        val menu = userDetailsNavHeader.menu
        var loginMessage: String? = null

        if (b_2.j()) {
            val userEmail = AppUtils.appPrefs.getString("prefsUserEmail", null)

            if (userEmail != null) {
                userEmailText?.visibility = View.VISIBLE
                userEmailText?.text = getString(R.string.user_id, userEmail)
                menu.findItem(R.id.id_subscribe).isVisible = false
                loginMessage = userEmail
            }

            if (loginMessage == null) {
                userEmailText?.visibility = View.GONE
                menu.findItem(R.id.id_subscribe).isVisible = true
            }

            activationStatusText?.visibility = View.VISIBLE

            SubscriptionCountDownTimer(vmSubscriptionStatus, b_2.p() - SessionClock.now(), 2).cancel()

            // Counts down the span b_2.p() minus now into vmSubscriptionStatus. For example, 10000
            // minus 4000 starts a 6000 countdown.
            SubscriptionCountDownTimer(vmSubscriptionStatus, b_2.p() - SessionClock.now(), 2).start()

        } else {
            menu.findItem(R.id.id_subscribe).isVisible = true
            val userEmail = AppUtils.appPrefs.getString("prefsUserEmail", null)

            if (userEmail != null) {
                userEmailText?.visibility = View.VISIBLE
                userEmailText?.text = getString(R.string.user_id, userEmail)
                loginMessage = userEmail
            }

            if (loginMessage == null) {
                userEmailText?.visibility = View.GONE
            }
        }
    }

    // Collapses an expanded search view back to its icon, then hides the menu item. Each step has
    // its own try so a failure in the first does not skip the second. isSearchExpanded is left
    // unchanged.
    fun hideSearchView() {
        try {
            if (!searchView.isIconified) {
                searchView.onActionViewCollapsed()
                searchView.isIconified = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (search.isVisible) {
                search.isVisible = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Compares EntryPoint.pendingTag case-insensitively against three subject tags. "g9_subjects"
    // hides the search item; any other value, including a null tag read as "null", shows it.
    fun updateSearchVisibility() {
        if (EntryPoint.pendingTag.toString().equals("G12_Subjects", ignoreCase = true) ||
            EntryPoint.pendingTag.toString().equals("G9_Subjects", ignoreCase = true) ||
            EntryPoint.pendingTag.toString().equals("G7_Subjects", ignoreCase = true)
        ) {
            try {
                search.isVisible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                search.isVisible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Acts only when a rewarded ad is loaded. It shows an indefinite snackbar whose "View" action
    // is given the snackbar itself through ActionClickListener. onResume and the rewardedAdState
    // observer both call it.
    fun showDownloadRewardAdDialog() {
        if (vmDownloadsRewardAds.rewardedAdState.value != null) {
            val adMessage = getString(R.string.prompt_msg_view_download_ad)
            val rewardListener = Snackbar.make(
                binding.root, adMessage, Snackbar.LENGTH_INDEFINITE
            )

            rewardListener.setAction("View", ActionClickListener(2, this, rewardListener))
            rewardListener.show()
        }
    }

    // Dispatches on the item id. Whatever the item, including unknown ids, the drawers close
    // afterwards and true marks the item as handled.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.id_about -> {
                startActivity(Intent(this, AboutAppActivity::class.java))
                overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
            }

            // Deletion needs a signed-in Firebase user. Otherwise the login dialog opens with the
            // "loginMsg" flag set.
            R.id.id_delete_account -> {
                val firebaseUser = EntryPoint.getFirebaseAuth().currentUser
                if (firebaseUser != null) {
                    AccountDeletionDialog().show(supportFragmentManager, "UserAccountDeletion")
                } else {
                    val loginDialog = UserLoginGmail()
                    val bundle = Bundle()
                    bundle.putBoolean("loginMsg", true)
                    loginDialog.arguments = bundle
                    loginDialog.show(supportFragmentManager, "")
                }
            }

            R.id.id_subscribe -> {
                startActivity(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("https://t.me/example_publisher?text=Hello!")
                    )
                )
            }

            R.id.id_nav_ai_chat -> {
                startActivity(Intent(this, ChatBotActivity::class.java))
            }

            R.id.id_nav_e_statement -> {
                StatementPromptDialog().show(supportFragmentManager, "")
            }

            // Preselects the first entry of AppConstants.feedbackTypes, so that list must not be
            // empty; index 0 of an empty list throws. The question tag and table are passed as
            // empty strings.
            R.id.id_nav_feedback -> {
                val firstFeedbackType = AppConstants.feedbackTypes[0]
                val feedbackDialog = FeedbackDialogFragment()
                val bundle = Bundle()
                bundle.putString("questionsTag", "")
                bundle.putString("feedbackType", firstFeedbackType)
                bundle.putString("questionTable", "")
                feedbackDialog.arguments = bundle
                feedbackDialog.show(supportFragmentManager, "FeedDialog")
            }

            R.id.id_nav_item_close_app -> {
                ActivityRegistry.finishAll(this)
            }

            R.id.id_nav_item_settings -> {
                // Handler() binds to the main looper here, so TaskRunnable runs 250 ms later on
                // the main thread, after closeDrawers below has been called.
                Handler().postDelayed(TaskRunnable(this), 250L)
            }

            R.id.id_nav_item_switch_theme -> {
                LiteratureSettingsSheet().show(supportFragmentManager, "")
            }

            R.id.id_share_app -> {
                if (packageName != null) {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"),
                            "share vai"
                        )
                    )
                }
            }

            // Signs out of Firebase and clears the stored e-mail, then rebuilds the header so the
            // e-mail line is hidden.
            R.id.id_sign_out -> {
                EntryPoint.getFirebaseAuth().signOut()

                try {
                    AppUtils.appPrefs.edit().putString("prefsUserEmail", null).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                updateUserDetailsHeader()
            }
        }

        binding.drawerLayout.closeDrawers()
        return true
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerStateChanged(newState: Int) {}

    // Stores the percentage as given, with no range check.
    override fun setTextSize(sizeInPercent: Float) {
        AppUtils.appPrefs.edit()
            .putFloat("literature_text_size", sizeInPercent)
            .apply()
    }

    // The refresh callback sits outside the try, so listeners are notified even if the preference
    // write throws.
    override fun setFontFamily(fontFamilyName: String?) {
        try {
            AppUtils.appPrefs.edit().putString("type_face_key", fontFamilyName).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SettingsListeners.refreshCallback?.onRefresh()
    }

    // Sends the query to the currently selected fragment's view model when both the fragment and
    // its subjectsTag exist. Queries longer than one character search ("ab"); shorter ones reload
    // the full list ("a" or ""). Returning true marks the change as handled.
    override fun onQueryTextChange(query: String?): Boolean {
        if (query != null) {
            val currentFragment = SelectionHolder.primarySelection
            if (currentFragment != null) {
                val tag = currentFragment.subjectsTag
                if (tag != null) {
                    if (query.length > 1) {
                        currentFragment.getViewModel().searchPapers(query, ArrayList(), tag, currentFragment.forceRefresh)
                    } else {
                        currentFragment.getViewModel().loadPapers(tag, currentFragment.forceRefresh)
                    }
                }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and bound; it becomes the content view only at setContentView
        // further down.
        val rootView = layoutInflater.inflate(R.layout.activity_base, null, false)
        binding = ActivityBaseBinding.bind(rootView)
        userDetailsNavHeader = binding.idNavigationViewLeft
        // Needs the right navigation view to declare at least one header.
        recentFilesView = binding.idNavigationViewRecentFiles.getHeaderView(0).rootView

        supportActionBar?.hide()
        appUpdateManager = AppUpdateManagerFactory.create(this)

        vmSubscriptionStatus = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        vmDownloadsRewardAds = ViewModelProvider(this)[RewardStateViewModel::class.java]

        // Publishes this instance to the static holders early in onCreate, before the listeners
        // and observers set up below.
        SelectionHolder.settingsStore = this
        app.click.ActivityRegistry.activity = this
        SelectionHolder.fragmentRouter = this
        SelectionHolder.packageInspector = this

        // Stops any session timer left from an earlier instance; exceptions are ignored.
        try {
            SessionClockTimer.timer?.cancel()
            SessionClockTimer.timer = null
            SessionClockTimer.running = false
        } catch (e: Exception) {
        }

        // Called before any AppUtils preference read that follows in this method.
        AppUtils.initEncryptedPrefs(applicationContext)
        SelectionHolder.mediaController = this
        ActivityRegistry.current = this

        SessionBridge.getInstance()

        // Resume pending downloads once a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val downloadsRestRequest = OneTimeWorkRequest.Builder(DownloadsRest::class.java)
            .setConstraints(constraints)
            .build()
        // REPLACE under one unique name keeps at most one pending DownloadsRest request; each
        // onCreate swaps in a fresh one.
        WorkManager.getInstance(this)
            .enqueueUniqueWork("DownloadsRest", ExistingWorkPolicy.REPLACE, downloadsRestRequest)

        // This first access creates the lazy view model and attaches it to the activity lifecycle.
        lifecycle.addObserver(downloadViewModel)
        // The toggle added below is a second drawer listener; this one only maintains
        // isDrawerOpen.
        binding.drawerLayout.addDrawerListener(this)
        binding.idNavigationViewLeft.setNavigationItemSelectedListener(this)

        // Runs the file sync on the IO dispatcher while FileSync.isSynced is false, and only when
        // the database and its page DAO exist.
        if (!FileSync.isSynced) {
            val db = AppDb.instance
            if (db != null) {
                val pageDao = db.pageDao()
                if (pageDao != null) {
                    val context = applicationContext
                    CoroutineScope(Dispatchers.IO).launch {
                        FileSync.syncFiles(db, context)
                    }
                }
            }
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this happens in onCreate.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { ActivityResultHandler(this, 0).onActivityResult(it) }

        // Starts a flexible in-app update only when Play reports an update as available and the
        // flexible type is allowed for it.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val launcher = activityResultLauncher
            if (launcher != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    launcher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )
            }
        }

        AppUtils.appPrefs.getString("active_pic", null)

        // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
        // state.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // The header is inflated at runtime, so its views are looked up from the returned view.
        val navHeader = userDetailsNavHeader.inflateHeaderView(R.layout.nav_header)
        activationStatusText = navHeader.findViewById(R.id.id_activation_status)
        val quoteTextView = navHeader.findViewById<TextView>(R.id.tv_nav_quote)
        val appVersionText = navHeader.findViewById<TextView>(R.id.id_app_version)
        userEmailText = navHeader.findViewById(R.id.id_user_email)
        profilePicView = navHeader.findViewById(R.id.id_profile_pic)
        val quotes = resources.getStringArray(R.array.quotes)

        // Shows a random quote. quotes must be non-empty, because Random.nextInt(0) throws, and
        // the layout must contain the quote view for the !! to succeed.
        quoteTextView!!.text = quotes[Random.nextInt(quotes.size)]
        quoteTextView.setOnClickListener(ActionClickListener(1, quotes, quoteTextView))
        appVersionText?.text = getString(R.string.app_version, "v4.19.155")

        // The profile picture is read from the app's internal files directory.
        val picFile = File(filesDir, "profile_pic.png")
        try {
            profilePicView?.setImageURI(Uri.fromFile(picFile))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only shows the e-mail. Its hidden state otherwise comes from the layout or later header
        // updates.
        val userEmail = AppUtils.appPrefs.getString("prefsUserEmail", null)
        if (userEmail != null) {
            userEmailText?.visibility = View.VISIBLE
            userEmailText?.text = getString(R.string.user_id, userEmail)
        }

        vmSubscriptionStatus.subscriptionStatus.observe(this) { status ->
            activationStatusText?.text = status
        }

        // These views sit in the right drawer's header; the !! requires it to exist.
        val downloadListRv = recentFilesView!!.findViewById<RecyclerView>(R.id.id_rv_download_list_container)
        val clearButton = recentFilesView!!.findViewById<Button>(R.id.btn_clear_download_list)
        val resumeButton = recentFilesView!!.findViewById<Button>(R.id.btn_resume_downloads)
        if (downloadListRv != null) {
            fileDownloadRv = downloadListRv
            downloadListRv.addItemDecoration(ListItemDecoration(this))
        }
        // One click listener class serves both buttons, told apart by the numbers 1 and 2.
        clearButton?.setOnClickListener(BaseActivityClickListener(this, 1))
        resumeButton?.setOnClickListener(BaseActivityClickListener(this, 2))

        // fileDownloadRv must already be assigned here, which depends on the list view being found
        // above.
        fileDownloadRv.layoutManager = LinearLayoutManager(this)
        fileDownloadRv.adapter = DownloadAdapter(this)

        // FileListObserver handles the list first; the two lines after it then enable both buttons
        // only for a non-empty list. For example, an empty or null list disables both buttons.
        downloadViewModel.state.observe(this) { downloadStates ->
            FileListObserver(this, resumeButton, clearButton).onChanged(downloadStates)
            val hasDownloads = !downloadStates.isNullOrEmpty()
            resumeButton?.isEnabled = hasDownloads
            clearButton?.isEnabled = hasDownloads
        }
        downloadViewModel.fileAdded.observe(this) { fileName ->
            notifyFileAddedToDownloads(fileName)
        }
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        // Runs only on a fresh start, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            // Fetch the list icons that are not stored yet.
            val iconDownloader = IconDownloader(this)
            val icons = ArrayList<IconFile>()
            icons.add(IconFile(64, "icon_solved.png",
                "https://www.dropbox.com/s/sample0001/icon_solved_v4.png?dl=0"))
            icons.add(IconFile(64, "icon_unsolved.png",
                "https://www.dropbox.com/s/sample0002/icon_unsolved_v4.png?dl=0"))
            icons.add(IconFile(64, "icon_pdf.png",
                "https://www.dropbox.com/s/sample0003/icon_pdf.png?dl=0"))
            icons.add(IconFile(64, "icon_docx.png",
                "https://www.dropbox.com/s/sample0004/icon_docx.png?dl=0"))
            // Collects the icons missing from filesDir; here only the first one is passed to
            // download.
            val pendingIcons = iconDownloader.pendingIcons
            for (icon in icons) {
                if (!File(iconDownloader.activity.filesDir, icon.fileName).exists()) {
                    pendingIcons.add(IconFile(icon.size, icon.fileName, icon.url))
                }
            }
            if (pendingIcons.isNotEmpty()) {
                iconDownloader.download(pendingIcons[0].fileName, pendingIcons[0].url)
            }

            AppUtils.getAppPrefs().getBoolean("isActivationPending", false)

            // With the database enabled, PRDownloader keeps its download progress there.
            val downloaderConfig = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build()
            PRDownloader.initialize(applicationContext, downloaderConfig)

            // Shows the notification dialog when the published version is newer than the one
            // saved. Both default to 1, so with neither key stored no dialog appears.
            if (AppUtils.getAppPrefs().getInt("notifications_version_int", 1) >
                AppUtils.getAppPrefs().getInt("notifications_saved_version", 1)
            ) {
                NotificationDialog().show(supportFragmentManager, "NotificationDialog")
            }
        }

        favouritesBottomSheetBehavior = BottomSheetBehavior.from(binding.idBottomSheetMySubjectContainer)
        binding.idIncluded.idFavoritesFragTitle.setOnClickListener {
            favouritesBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        favouritesBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        vmDownloadsRewardAds.rewardedAdState.observe(this) { rewardedAd ->
            if (rewardedAd != null) {
                showDownloadRewardAdDialog()
            }
        }
        vmSubscriptionStatus.isSubscribed.observe(this) {
            updateUserDetailsHeader()
        }
        vmSubscriptionStatus.subscriptionExpired.observe(this) {
            updateUserDetailsHeader()
        }

        // The adapter is replaced on every emission of the favourites query.
        val favouritesRv = binding.idIncluded.rvFavoritesBottomSheet
        favouritesRv.addItemDecoration(ListItemDecoration(this))
        favouritesRv.layoutManager = LinearLayoutManager(this)
        val db = AppDb.instance
        if (db != null) {
            val favouritesDao = db.responseDao()
            if (favouritesDao != null) {
                favouritesDao.getFavourites(1).observe(this) { favourites ->
                    favouritesRv.adapter = MultiViewAdapter(this, favourites)
                }
            }
        }

        // Toggles the sheet: expanded becomes collapsed, any other state becomes expanded.
        binding.idIncluded.idFavoritesFragTitle.setOnClickListener {
            favouritesBottomSheetBehavior.state =
                if (favouritesBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
        }

        AppUtils.appPrefs.getInt("ads_max_int", -1)

        // First launch only. Setting isSubscribed triggers its observer, which rebuilds the
        // account header.
        if (savedInstanceState == null) {
            vmSubscriptionStatus.checkSubscription()
            vmSubscriptionStatus.isSubscribed.value = !b_2.j()
            EntryPoint.refreshSession()
        }

        val packageManager = baseContext
        // Checks whether the package "ecz.gym" is installed; NameNotFoundException means it is
        // not, and then the rationale dialog is shown on every onCreate.
        try {
            packageManager.packageManager.getPackageInfo("ecz.gym", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            val permissionsRationaleDialog = PermissionsRationaleDialog()
            permissionsRationaleDialog.show(supportFragmentManager, "")
        }
    }

    // The hidden-content dialog receives the static table name, doc tag and secondary key. Every
    // item still goes on to the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.opt_view_hidden_content) {
            val currentTableName = tableName
            if (currentTableName != null) {
                val currentDocTag = docTag.toString()
                val currentSecondaryKey = secondaryKey.toString()

                val bundle = Bundle()
                bundle.putString("tableName", currentTableName)
                bundle.putString("docTag", currentDocTag)
                bundle.putString("secondary_key", currentSecondaryKey)

                val hiddenContentDialog = HiddenContentDialogFragment()
                hiddenContentDialog.arguments = bundle
                hiddenContentDialog.show(supportFragmentManager, "HiddenContentDialog Dialog")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // On each resume it refreshes the subscription flag, cancels the download view model's work
    // and initialises the database cache. It warns when SessionTimer does not report a new
    // session, shows a build label to developers and offers the rewarded ad again.
    override fun onResume() {
        super.onResume()

        vmSubscriptionStatus.isSubscribed.value = !b_2.j()
        downloadViewModel.cancel()

        AppDb.cache.initDatabase(applicationContext)

        if (!SessionTimer.isNewSession()) {
            val dialog = IncorrectTimeDialogFragment()
            dialog.show(supportFragmentManager, "InCorrectTimeDialog")
        }

        if (AppUtils.appPrefs.getBoolean("is_developer", false)) {
            binding.tvSubscriptionStatus.visibility = View.VISIBLE
            binding.tvSubscriptionStatus.text = getString(R.string.build_type, "release")
        }

        showDownloadRewardAdDialog()
    }

    // The choice is stored first, then read back with "system_theme" as the fallback and applied.
    override fun setThemeName(selection: String?) {
        AppUtils.putStringPref("app_theme_key", selection)
        ClassUtils.applyTheme(AppUtils.getAppPrefs().getString("app_theme_key", "system_theme").toString())
    }

    // Returning false leaves submission to SearchView's default handling; results are already
    // driven by onQueryTextChange.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    // The duration is stored as given, without validation.
    override fun setQuizDuration(quizDuration: Long) {
        AppUtils.appPrefs.edit()
            .putLong("quiz_question_duration", quizDuration)
            .apply()
    }

    // Adds the same slide animation that onPause uses.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    // Creates the search item and view used throughout the class; methods that touch them before
    // this point hit uninitialized properties. The close listener returns false so SearchView
    // still performs its default close.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_view_options_menu, menu)

        search = menu.findItem(R.id.id_search)
        searchView = search.actionView as SearchView

        searchView.setOnQueryTextListener(this)
        searchView.setOnSearchClickListener { isSearchExpanded = true }
        searchView.setOnCloseListener {
            isSearchExpanded = false
            false
        }
        searchView.queryHint = "Text Book / Pamphlet"

        return true
    }

    override fun onDrawerClosed(drawerView: View) {
        isDrawerOpen = false
    }

    override fun onDrawerOpened(drawerView: View) {
        isDrawerOpen = true
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    // Handles request code 123 only. Each permission result equal to -1 (PERMISSION_DENIED) whose
    // rationale is no longer shown opens its own settings dialog. For example, two permanently
    // denied permissions open two dialogs.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            for (i in permissions.indices) {
                if (grantResults[i] == -1) {
                    val isExplained = this.shouldShowRequestPermissionRationale(permissions[i])
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isExplained) {
                        val settingsDialog = PermissionSettingsDialog()
                        settingsDialog.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    // If search was visible when state was saved, a TaskRunnable holding the saved bundle runs 600
    // ms later; the bundle also carries "search_query".
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val runnable = TaskRunnable(9, savedInstanceState, this)

        try {
            val wasSearchVisible = savedInstanceState.getBoolean("search_visible")
            if (wasSearchVisible) {
                Handler().postDelayed(runnable, 600L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Writes "search_visible" and, when visible, the current query. The catch covers a menu that
    // was never created.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            if (search.isVisible) {
                outState.putBoolean("search_visible", search.isVisible)
                outState.putString("search_query", searchView.query.toString())
            } else {
                outState.putBoolean("search_visible", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collapses the search action view whenever the activity leaves the screen.
    override fun onStop() {
        super.onStop()
        try {
            search.collapseActionView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
