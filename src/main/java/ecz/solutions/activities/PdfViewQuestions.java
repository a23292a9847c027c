/*
 * Shows one paper in a PDF viewer. The paper's name, id and variant are held in static
 * DocumentUtils fields, and nearly every method here reads them. onCreate builds the view binding
 * by hand and gets the reward-ad and questions view models. It wires the chat bottom sheet and
 * puts this instance in two static listener slots. On a fresh start it also checks whether the
 * paper's group is due an item refresh and records the view. It then starts the PDF load and a
 * questions fetch, whose results come back through observed LiveData. onResume re-runs the
 * screen-awake, points and session checks each time the screen returns, the options menu drives
 * favorites, delete, theme, share and feedback, and onDestroy releases the static slots.
 */
package ecz.solutions.activities;

import app.ads.RewardAdViewModel;
import app.ads.SessionTimer;

import callbacks.DelayedAction;
import callbacks.FetchItemsSuspend;
import app.activity.callbacks.PdfDocsAdCheckCoroutine;
import app.activity.callbacks.PdfViewQuestionsCallback;
import callbacks.ResetAction;
import callbacks.ViewClickListener;

import app.click.ClickDispatcher;

import app.crashreport.AppUtils;

import app.dialogs.DeleteFilePromptFragment;
import app.dialogs.FeedbackDialogFragment;
import app.dialogs.IncorrectTimeDialogFragment;
import app.dialogs.MessageListener;
import app.dialogs.PermissionsRationaleDialog;
import app.dialogs.SharedDialogRefs;

import app.helper.PointsPrefs;

import questions.FetchQuestionsCoroutine;
import questions.QuestionsViewModel;

import app.solutions.viewer.ListenerHolder;
import app.solutions.viewer.LoadListener;

import androidx.viewbinding.ViewBindings;

import documents.DocumentUtils;

import app.time.SessionClock;

import download.DownloadManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.constants.AppConstants;

import com.google.android.material.snackbar.Snackbar;

import dao.DownloadDao;
import downloads.InsertDownloadCoroutine;

import bindings.PdfViewBinding;

import sheets.BottomSheetBinding;

import androidx.lifecycle.viewmodel.internal.ViewModelProviders_jvmKt;

import observers.ObserverAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stored in SharedDialogRefs.handlerD and ListenerHolder.listener, static slots through which
 * other code can reach its MessageListener and LoadListener callbacks. onCreate sets them and
 * onDestroy clears them.
 */
public final class PdfViewQuestions extends AppCompatActivity implements MessageListener, LoadListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Obtained from this activity's ViewModelStore in onCreate, so the same instance survives
     * recreation. onCreate observes its rewardedAd, and onResume uses it to load a reward ad or
     * show the unlock dialog.
     */
    public RewardAdViewModel vmDocsAdsRewardAds;
    /**
     * Built by hand in onCreate before setContentView. Each read checks for null and throws an
     * uninitialized-property error, so code that touches it must not run before onCreate completes
     * the view lookup chain.
     */
    public PdfViewBinding binding;
    /**
     * Behavior of the chat bottom sheet, taken from the binding in onCreate; onBackPressed reads
     * and changes its state.
     */
    public BottomSheetBehavior chatBottomSheetChat;
    /**
     * Flipped only by addRemoveFavorite and the favorite menu item; it decides whether the next
     * toggle removes or adds.
     */
    public boolean isFavorite;
    /**
     * Created in onCreate on the calling thread's looper and used there to post
     * DelayedAction(this, 3) one second later.
     */
    public Handler handler;
    public QuestionsViewModel vmViewQuestions;
    /**
     * Bound to the main looper. onLoadFailed clears everything queued on it before posting, so at
     * most one reset from this handler is pending.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * LoadListener callback; nothing is done when loading starts.
     */
    @Override
    public final void onLoadStarted() {
    }

    /**
     * Click handler that toggles the paper's favorite state with the same logic as the favorite
     * menu item. It does nothing while DocumentUtils.paperName is null. The remove branch needs
     * isFavorite true and a non-blank paperId; every other case adds. So with isFavorite true and
     * a blank id it adds, and a null id reaches DocumentUtils as the text "null" through
     * String.valueOf. The toolbar icon is made visible on add and gone on remove, so it tracks the
     * state.
     */
    public final void addRemoveFavorite(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (DocumentUtils.paperName != null) {
            String paperId;
            if (this.isFavorite && (paperId = DocumentUtils.paperId) != null && !StringsKt.isBlank((CharSequence) paperId)) {
                PdfViewBinding var1 = this.binding;
                if (var1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView favoritesIcon = var1.favoritesIcon;
                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "imageViewFavorites");
                DocumentUtils.removeFavoriteIcon(favoritesIcon, String.valueOf(DocumentUtils.paperId));
                var1.toolbarFavoritesIcon.setVisibility(View.GONE);
                this.isFavorite = false;
            } else {
                PdfViewBinding var3 = this.binding;
                if (var3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView favoritesIcon = var3.favoritesIcon;
                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "imageViewFavorites");
                DocumentUtils.addFavoriteIcon(favoritesIcon, String.valueOf(DocumentUtils.paperId));
                var3.toolbarFavoritesIcon.setVisibility(View.VISIBLE);
                this.isFavorite = true;
            }
        }
    }

    /**
     * MessageListener callback. When AppUtils.canShowAd allows it, this launches
     * PdfDocsAdCheckCoroutine on the default dispatcher in a new standalone scope. The check runs
     * off the main thread and is not bound to this activity's lifecycle.
     */
    @Override
    public final void showMessage(final String message) {
        if (AppUtils.canShowAd(this)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfDocsAdCheckCoroutine(this, null));
        }
    }

    /**
     * Back first collapses an expanded chat sheet; 3 is BottomSheetBehavior.STATE_EXPANDED and 4
     * is STATE_COLLAPSED. In any other sheet state back leaves the screen as usual.
     */
    @Override
    public final void onBackPressed() {
        BottomSheetBehavior bottomSheetBehavior = this.chatBottomSheetChat;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatBottomSheetChat");
            throw null;
        }
        if (bottomSheetBehavior.getState() == 3) {
            bottomSheetBehavior.setState(4);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Looks up every required view in a nested chain, then sets content, view models, listeners
     * and loads. The variables i and i2 always hold the id currently being looked up, so the throw
     * reached after a null lookup names that view: i2 for views inside the included bottom sheet,
     * i for views in the root layout. Example: if edt_chat_question is absent, i2 equals
     * R.id.edt_chat_question and the exception reports its resource name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to CoordinatorLayout and set as the
        // content view, so the layout root must be that type.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_pdf_view, null, false);
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.app_bar_layout);
        if (appBarLayout != null) {
            i = R.id.id_included_bottom_sheet;
            View bottom_sheet = ViewBindings.findChildViewById(inflate, R.id.id_included_bottom_sheet);
            if (bottom_sheet != null) {
                int i2 = R.id.btn_send;
                ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(bottom_sheet, R.id.btn_send);
                if (btnSend != null) {
                    i2 = R.id.edt_chat_question;
                    TextInputEditText edtChatQuestion = (TextInputEditText) ViewBindings.findChildViewById(bottom_sheet, R.id.edt_chat_question);
                    if (edtChatQuestion != null) {
                        // The included sheet's own root is the view later passed to
                        // BottomSheetBehavior.from, so it must be a CoordinatorLayout.
                        CoordinatorLayout bottomSheet = (CoordinatorLayout) bottom_sheet;
                        i2 = R.id.id_bottom_sheet_peek_height;
                        View peekView = ViewBindings.findChildViewById(bottom_sheet, R.id.id_bottom_sheet_peek_height);
                        if (peekView != null) {
                            i2 = R.id.imageButton2;
                            // This view, the one under rv_favorites_bottom_sheet and
                            // textInputLayout2 must exist for the chain to go on. Only the send
                            // button, input, sheet root and peek view are kept in
                            // BottomSheetBinding.
                            TextView imageView = (TextView) ViewBindings.findChildViewById(bottom_sheet, R.id.imageButton2);
                            if (imageView != null) {
                                i2 = R.id.rv_favorites_bottom_sheet;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(bottom_sheet, R.id.rv_favorites_bottom_sheet);
                                if (constraintLayout3 != null) {
                                    i2 = R.id.textInputLayout2;
                                    TextInputLayout textITextInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(bottom_sheet, R.id.textInputLayout2);
                                    if (textITextInputLayout2 != null) {
                                        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding(btnSend, edtChatQuestion, bottomSheet, peekView);
                                        i = R.id.id_pdf_view_activity;
                                        PDFView pdfViewActivity = (PDFView) ViewBindings.findChildViewById(inflate, R.id.id_pdf_view_activity);
                                        if (pdfViewActivity != null) {
                                            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) inflate;
                                            i = R.id.id_tv_paper_title;
                                            TextView tvPaperTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_tv_paper_title);
                                            if (tvPaperTitle != null) {
                                                i = R.id.imageView_favorites;
                                                ImageView favoritesIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView_favorites);
                                                if (favoritesIcon != null) {
                                                    i = R.id.img_favorites_pdf_view_tool_bar;
                                                    ImageView toolbarFavoritesIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_favorites_pdf_view_tool_bar);
                                                    if (toolbarFavoritesIcon != null) {
                                                        i = R.id.toolbar;

                                                        // The toolbar is only checked for presence here; it
                                                        // is fetched again with findViewById once the
                                                        // content view is set.
                                                        if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                            // Fields are assigned after construction.
                                                            // setContentView follows, so the activity shows the
                                                            // same view tree the binding points into.
                                                            PdfViewBinding pdfViewBinding = new PdfViewBinding(0);
                                                            pdfViewBinding.root = coordinatorLayout2;
                                                            pdfViewBinding.appBarLayout = appBarLayout;
                                                            pdfViewBinding.bottomSheetBinding = bottomSheetBinding;
                                                            pdfViewBinding.pdfView = pdfViewActivity;
                                                            pdfViewBinding.paperTitle = tvPaperTitle;
                                                            pdfViewBinding.favoritesIcon = favoritesIcon;
                                                            pdfViewBinding.toolbarFavoritesIcon = toolbarFavoritesIcon;
                                                            this.binding = pdfViewBinding;
                                                            this.setContentView(coordinatorLayout2);
                                                            this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
                                                            ViewModelStore store = this.getViewModelStore();
                                                            ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
                                                            CreationExtras extras = this.getDefaultViewModelCreationExtras();
                                                            Intrinsics.checkNotNullParameter(store, "store");
                                                            Intrinsics.checkNotNullParameter(factory, "factory");
                                                            // The key is the default-key prefix plus the class's
                                                            // canonical name, the same key ViewModelProvider
                                                            // uses for get(modelClass). So a recreated activity
                                                            // gets back the RewardAdViewModel already in its
                                                            // ViewModelStore.
                                                            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                                                            KClass rewardAdClass = Reflection.getOrCreateKotlinClass(RewardAdViewModel.class);
                                                            String name = ViewModelProviders_jvmKt.getCanonicalName(rewardAdClass);
                                                            // getCanonicalName gives null for local and
                                                            // anonymous classes, which cannot form a key, so
                                                            // creation stops with an IllegalArgumentException.
                                                            if (name == null) {
                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                            }
                                                            this.vmDocsAdsRewardAds = (RewardAdViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name),
                                                                    rewardAdClass);
                                                            ViewModelStore questionsStore = this.getViewModelStore();
                                                            ViewModelProvider.Factory questionsFactory = this.getDefaultViewModelProviderFactory();
                                                            CreationExtras questionsExtras = this.getDefaultViewModelCreationExtras();
                                                            Intrinsics.checkNotNullParameter(questionsStore, "store");
                                                            Intrinsics.checkNotNullParameter(questionsFactory, "factory");
                                                            // Second provider over the same store, factory and
                                                            // extras. Keying by QuestionsViewModel's name keeps
                                                            // its instance separate from the reward-ad model.
                                                            ViewModelProvider questionsProvider = new ViewModelProvider(questionsStore, questionsFactory, questionsExtras);
                                                            KClass questionsClass = Reflection.getOrCreateKotlinClass(QuestionsViewModel.class);
                                                            String className = ViewModelProviders_jvmKt.getCanonicalName(questionsClass);
                                                            if (className == null) {
                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                            }
                                                            this.vmViewQuestions = (QuestionsViewModel) questionsProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                                                                    questionsClass);
                                                            PdfViewBinding binding = this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // BottomSheetBehavior.from throws when the view's
                                                            // layout params carry no BottomSheetBehavior, so the
                                                            // sheet layout must declare one.
                                                            BottomSheetBehavior behavior = BottomSheetBehavior.from((CoordinatorLayout) binding.bottomSheetBinding.bottomSheet);
                                                            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                                                            this.chatBottomSheetChat = behavior;
                                                            // Peek area and send button use one listener class,
                                                            // told apart only by the integer argument.
                                                            binding.bottomSheetBinding.peekView.setOnClickListener(new ViewClickListener(this, 0));
                                                            binding.bottomSheetBinding.sendButton.setOnClickListener(new ViewClickListener(this, 1));
                                                            Intent intent = this.getIntent();
                                                            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                            // Called with the launching intent before any later
                                                            // step that reads DocumentUtils.paperName, paperId
                                                            // or paperVariant.
                                                            DocumentUtils.readIntentExtras(intent, this);
                                                            // Static reference; this instance receives the load
                                                            // callbacks until something else replaces it or it
                                                            // is destroyed.
                                                            ListenerHolder.listener = this;
                                                            // new Handler() with no argument binds to the
                                                            // calling thread's looper, here the main thread.
                                                            this.handler = new Handler();
                                                            // 14 is the platform value
                                                            // SCREEN_ORIENTATION_LOCKED, which holds the
                                                            // orientation the screen currently has.
                                                            this.setRequestedOrientation(14);
                                                            Handler delayedHandler = this.handler;
                                                            if (delayedHandler == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("handler");
                                                                throw null;
                                                            }
                                                            // DelayedAction(this, 3) runs on the main thread one
                                                            // second after onCreate.
                                                            delayedHandler.postDelayed(new DelayedAction(this, 3), 1000L);
                                                            // True only on a fresh start, so the hint, the
                                                            // update check and the view record are not repeated
                                                            // when the activity is recreated from saved state.
                                                            if (savedInstanceState == null) {
                                                                // Set only on a fresh start. After a recreation the
                                                                // new instance does not register here, and the old
                                                                // instance's onDestroy clears the slot if it still
                                                                // held that instance.
                                                                SharedDialogRefs.handlerD = this;
                                                                View pdfView = binding.pdfView;
                                                                Intrinsics.checkNotNullExpressionValue(pdfView, "idPdfViewActivity");
                                                                SharedPreferences appPrefs = AppUtils.appPrefs;
                                                                if (appPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                    throw null;
                                                                }
                                                                // Shown while show_snack_bar_full_view is false,
                                                                // which is also the value when it was never saved.
                                                                // -2 is Snackbar.LENGTH_INDEFINITE, so the hint
                                                                // stays until its Ok action or a dismiss.
                                                                if (!appPrefs.getBoolean("show_snack_bar_full_view", false)) {
                                                                    Snackbar fullScreenHint = Snackbar.make(pdfView.getContext(), pdfView,
                                                                            "Long Press the Screen to Enter FullScreen", -2);
                                                                    fullScreenHint.setAction("Ok", new ClickDispatcher(fullScreenHint, 0));
                                                                    fullScreenHint.show();
                                                                }

                                                                // Fetch fresh items when the stored next-update time for this paper group differs from now.
                                                                String fileName = String.valueOf(DocumentUtils.paperName);
                                                                // Stays false when the name matches none of the four
                                                                // prefixes, which are compared case-sensitively.
                                                                // Example: paperName "G9-Physics" reads
                                                                // next_update_junior_time_long, and a stored value
                                                                // different from DownloadManager.currentTime()
                                                                // starts a fetch. A null paperName becomes the text
                                                                // "null", matches nothing and fetches nothing.
                                                                boolean updateDue = false;
                                                                if (StringsKt.startsWith(fileName, "G7-", false)) {
                                                                    SharedPreferences prefs = AppUtils.appPrefs;
                                                                    if (prefs == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                        throw null;
                                                                    }
                                                                    // getLong returns -1 when the key was never written,
                                                                    // so an unsaved time counts as due unless
                                                                    // currentTime also returns -1.
                                                                    updateDue = prefs.getLong("next_update_primary_time_long", -1L) != DownloadManager.currentTime();
                                                                } else if (StringsKt.startsWith(fileName, "G9-", false)) {
                                                                    SharedPreferences prefs = AppUtils.appPrefs;
                                                                    if (prefs == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                        throw null;
                                                                    }
                                                                    updateDue = prefs.getLong("next_update_junior_time_long", -1L) != DownloadManager.currentTime();
                                                                } else if (StringsKt.startsWith(fileName, "G12-", false)) {
                                                                    SharedPreferences prefs = AppUtils.appPrefs;
                                                                    if (prefs == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                        throw null;
                                                                    }
                                                                    updateDue = prefs.getLong("next_update_senior_time_long", -1L) != DownloadManager.currentTime();
                                                                } else if (StringsKt.startsWith(fileName, "Preparation", false)) {
                                                                    SharedPreferences prefs = AppUtils.appPrefs;
                                                                    if (prefs == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                                                                        throw null;
                                                                    }
                                                                    updateDue = prefs.getLong("next_update_preparation_time_long", -1L) != DownloadManager.currentTime();
                                                                }

                                                                // FetchItemsSuspend gets the paper name and runs on
                                                                // the default dispatcher in a standalone scope;
                                                                // onCreate does not wait for it.
                                                                if (updateDue) {
                                                                    fileName = String.valueOf(DocumentUtils.paperName);
                                                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchItemsSuspend(fileName, null));
                                                                }

                                                                String paperName = DocumentUtils.paperName;
                                                                // Skipped while the name is null. The id and variant
                                                                // still go through String.valueOf, so null values
                                                                // arrive as the text "null".
                                                                if (paperName != null) {
                                                                    DocumentUtils.recordDocumentView(paperName, String.valueOf(DocumentUtils.paperId), String.valueOf(DocumentUtils.paperVariant));
                                                                    AppDb appDb = AppDb.instance;
                                                                    // The database instance and its DAO may each be null
                                                                    // here; either case skips the insert without an
                                                                    // error.
                                                                    if (appDb != null) {
                                                                        DownloadDao downloadDocPapersModel = appDb.responseDao();
                                                                        if (downloadDocPapersModel != null) {
                                                                            String paperId = String.valueOf(DocumentUtils.paperId);
                                                                            DownloadDao dao = downloadDocPapersModel;
                                                                            // The insert is launched on the default dispatcher
                                                                            // with the DAO and paper id, keeping it off the main
                                                                            // thread.
                                                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertDownloadCoroutine(dao, paperId, null));
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // From here on the steps run on every creation,
                                                            // including recreation: the title, PDF load, both
                                                            // observers and the questions fetch are set up
                                                            // again.
                                                            binding.paperTitle.setText(SessionClock.formatTitle(String.valueOf(DocumentUtils.paperId)));
                                                            // The loader receives this activity and the PDFView
                                                            // taken from the binding.
                                                            app.activity.callbacks.PdfViewQuestionsLoader.load(this, (PDFView) binding.pdfView);
                                                            QuestionsViewModel questionsViewModel = this.vmViewQuestions;
                                                            if (questionsViewModel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("vmViewQuestions");
                                                                throw null;
                                                            }
                                                            // getValue unwraps the field into the
                                                            // MutableLiveData that is observed. Observing with
                                                            // this activity as owner delivers only while it is
                                                            // started and drops the observer when it is
                                                            // destroyed.
                                                            LiveData questionsState = (MutableLiveData) questionsViewModel.questionsState.getValue();
                                                            PdfViewQuestionsCallback questionsCallback = new PdfViewQuestionsCallback(this, 0);
                                                            questionsState.observe(this, new ObserverAdapter(2, questionsCallback));
                                                            String questionsPaperId = String.valueOf(DocumentUtils.paperId);
                                                            // Launched after the observer is registered, with
                                                            // the same view model whose questionsState feeds
                                                            // PdfViewQuestionsCallback(this, 0). LiveData hands
                                                            // values to that observer on the main thread.
                                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchQuestionsCoroutine(questionsPaperId, questionsViewModel, null));
                                                            RewardAdViewModel rewardAdViewModel = this.vmDocsAdsRewardAds;
                                                            if (rewardAdViewModel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                                                                throw null;
                                                            }
                                                            LiveData rewardedAd = rewardAdViewModel.rewardedAd;
                                                            PdfViewQuestionsCallback rewardCallback = new PdfViewQuestionsCallback(this, 1);
                                                            // PdfViewQuestionsCallback(this, 1) receives
                                                            // rewardedAd values under the same lifecycle rules
                                                            // as the questions observer.
                                                            rewardedAd.observe(this, new ObserverAdapter(2, rewardCallback));
                                                            // Records the stored docs_points value minus the
                                                            // session's elapsed value, then resets
                                                            // docs_ads_counter; both happen on every creation.
                                                            SessionClock.recordPoints(true, PointsPrefs.getPoints("docs_points") - SessionClock.getSessionElapsed());
                                                            PointsPrefs.resetCounter("docs_ads_counter");
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a root-layout view after the bottom sheet
                                        // is missing: the PDF view, title, either favorite icon or
                                        // the toolbar. i names it.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a view inside the included bottom sheet is missing; i2 names it,
                // resolved through the sheet's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(bottom_sheet.getResources().getResourceName(i2)));
            }
        }
        // Reached when the app bar or the included bottom sheet itself is missing; i names which.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * LoadListener failure callback. It drops every callback and message queued on uiHandler, then
     * posts ResetAction(0) for four seconds later. A second failure within those four seconds
     * cancels the pending reset and starts a new four-second wait, so resets do not pile up.
     */
    @Override
    public final void onLoadFailed() {
        Handler delayHandler = this.uiHandler;
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(new ResetAction(0), 4000L);
    }

    /**
     * Share is hidden for names starting with TEXT_BOOK or Pamphlet in any letter case. Any other
     * name shows it only when b_2.j() returns true. With a null paperName the share item keeps the
     * visibility set in the menu resource. The night-mode check mark mirrors app_theme_key, which
     * is false when unset.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.pdf_view_menu, menu);
        String paperName = DocumentUtils.paperName;
        MenuItem shareItem;
        if (paperName != null) {
            shareItem = menu.findItem(R.id.opt_share);
            boolean isTextBook = StringsKt.startsWith(paperName, "TEXT_BOOK", true);
            if (!isTextBook && !(StringsKt.startsWith(paperName, "Pamphlet", true))) {
                if (shareItem != null) {
                    shareItem.setVisible(android.support.v4.media.session.b_2.j());
                }
            } else if (shareItem != null) {
                shareItem.setVisible(false);
            }
        }

        shareItem = menu.findItem(R.id.opt_night_mode);
        if (shareItem != null) {
            SharedPreferences appPrefs = AppUtils.appPrefs;
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            shareItem.setChecked(appPrefs.getBoolean("app_theme_key", false));
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each case breaks out to super.onOptionsItemSelected, and its result is returned for handled
     * and unknown items alike.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // Same toggle as addRemoveFavorite, but the new state is collected in favorite and
            // written once after the branch. With a null paperName neither isFavorite nor the
            // icons change.
            case R.id.opt_add_remove_favorite_doc:
                if (DocumentUtils.paperName != null) {
                    boolean favorite = true;
                    String currentPaperId;
                    if (this.isFavorite && (currentPaperId = DocumentUtils.paperId) != null && !StringsKt.isBlank((CharSequence) currentPaperId)) {
                        PdfViewBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView favoritesIcon = binding.favoritesIcon;
                        Intrinsics.checkNotNullExpressionValue(favoritesIcon, "imageViewFavorites");
                        DocumentUtils.removeFavoriteIcon(favoritesIcon, String.valueOf(DocumentUtils.paperId));
                        binding.toolbarFavoritesIcon.setVisibility(View.GONE);
                        favorite = false;
                    } else {
                        PdfViewBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView favoritesIcon = binding.favoritesIcon;
                        Intrinsics.checkNotNullExpressionValue(favoritesIcon, "imageViewFavorites");
                        DocumentUtils.addFavoriteIcon(favoritesIcon, String.valueOf(DocumentUtils.paperId));
                        binding.toolbarFavoritesIcon.setVisibility(View.VISIBLE);
                    }
                    this.isFavorite = favorite;
                }
                break;
            // The prompt gets the paper id as param1 and the paper name as subject; null fields
            // arrive as the text "null".
            case R.id.opt_delete_paper: {
                String subject = String.valueOf(DocumentUtils.paperName);
                String paperId = String.valueOf(DocumentUtils.paperId);
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DeleteFilePromptFragment deleteFilePromptFragment = new DeleteFilePromptFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", paperId);
                bundle.putString("subject", subject);
                deleteFilePromptFragment.setArguments(bundle);
                deleteFilePromptFragment.show(supportFragmentManager, "DeleteFilePrompt");
                break;
            }
            // A checkable menu item does not toggle itself, so the check mark is flipped here. The
            // new app_theme_key is saved with apply, which writes to disk asynchronously.
            // DelayedAction 1 after switching to true, or 2 after switching to false, runs a
            // second later on a new handler bound to this thread's looper.
            case R.id.opt_night_mode: {
                Handler transitionHandler;
                Runnable themeAction;
                if (!item.isChecked()) {
                    item.setChecked(true);
                    SharedPreferences sharedPrefs = AppUtils.appPrefs;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    String key = "app_theme_key";
                    sharedPrefs.edit().putBoolean(key, true).apply();
                    transitionHandler = new Handler();
                    long delayMillis = 1000L;
                    themeAction = new DelayedAction(this, 1);
                    transitionHandler.postDelayed(themeAction, delayMillis);
                } else {
                    item.setChecked(false);
                    SharedPreferences sharedPrefs = AppUtils.appPrefs;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    String key = "app_theme_key";
                    sharedPrefs.edit().putBoolean(key, false).apply();
                    transitionHandler = new Handler();
                    long delayMillis = 1000L;
                    themeAction = new DelayedAction(this, 2);
                    transitionHandler.postDelayed(themeAction, delayMillis);
                }
                break;
            }
            // The file is looked for in the app's internal files directory under the paper id. Any
            // exception, including one from building or starting the share intent, is printed and
            // the screen stays open.
            case R.id.opt_share:
                try {
                    File file = new File(this.getFilesDir(), String.valueOf(DocumentUtils.paperId));
                    Application application = this.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    this.startActivity(DocumentUtils.createShareIntent(file, application));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            // Feedback is filed against the paper id as questionTable, with an empty questionsTag
            // and the first entry of AppConstants.feedbackTypes. The null check throws if that
            // entry is null.
            case R.id.opt_solution_feed_back: {
                String questionTable = String.valueOf(DocumentUtils.paperId);
                Object firstType = AppConstants.feedbackTypes.get(0);
                Intrinsics.checkNotNullExpressionValue(firstType, "get(...)");
                String feedbackType = (String) firstType;
                FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("questionsTag", "");
                bundle.putString("feedbackType", feedbackType);
                bundle.putString("questionTable", questionTable);
                feedbackDialogFragment.setArguments(bundle);
                feedbackDialogFragment.show(this.getSupportFragmentManager(), "FeedDialog");
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * overridePendingTransition runs after super, replacing the default exit animation with the
     * slide-in-right and slide-out-left pair.
     */
    @Override
    public final void finishAfterTransition() {
        super.finishAfterTransition();
        int pendingTransitionEnterAnim = R.anim.activity_slide_in_right;
        this.overridePendingTransition(pendingTransitionEnterAnim, R.anim.activity_slide_out_left);
    }

    /**
     * Runs each time the screen comes to the front, so every check below can fire again. The
     * keep-screen-awake preference comes from AppUtils.defaultPrefs, a different preferences
     * object from the appPrefs read elsewhere here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = AppUtils.defaultPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
        // Keeping the screen awake defaults to true when the preference is unset.
        if (prefs.getBoolean("keep_screen_awake", true)) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // syncCounters runs before the two checks that read the same docs_points and
        // docs_ads_counter keys.
        PointsPrefs.syncCounters("docs_points", "docs_ads_counter");
        if (PointsPrefs.shouldShowRewardAd("docs_points", "docs_ads_counter")) {
            RewardAdViewModel vm = this.vmDocsAdsRewardAds;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                throw null;
            }

            vm.loadRewardAd(this);
        }

        // Independent of the reward-ad check above, so one resume can both load an ad and show the
        // unlock dialog.
        if (!PointsPrefs.hasPoints("docs_points")) {
            RewardAdViewModel vm = this.vmDocsAdsRewardAds;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                throw null;
            }

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            vm.showUnlockDialog(this, fragmentManager);
        }

        // Each resume on which SessionTimer reports no new session shows a new incorrect-time
        // dialog under the same tag.
        if (!SessionTimer.isNewSession()) {
            IncorrectTimeDialogFragment dialog = new IncorrectTimeDialogFragment();
            String tag = "InCorrectTimeDialog";
            dialog.show(this.getSupportFragmentManager(), tag);
        }
    }

    /**
     * LoadListener callback; nothing is done when loading finishes.
     */
    @Override
    public final void onLoadFinished() {
    }

    /**
     * Each static slot is cleared only if it still holds this instance, so another instance that
     * registered later keeps its slot. Clearing also stops those static fields from keeping the
     * destroyed activity reachable.
     */
    @Override
    public final void onDestroy() {
        if (ListenerHolder.listener == this) {
            ListenerHolder.listener = null;
        }
        if (SharedDialogRefs.handlerD == this) {
            SharedDialogRefs.handlerD = null;
        }
        super.onDestroy();
    }

    /**
     * -1 is Activity.RESULT_OK. Only an OK result for request code 21 shows nothing; any other
     * request code or result shows the not-saved toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 21 || resultCode != -1) {
            Toast.makeText(this, "File Not Saved: CANCELED", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only request code 123 is handled. The loop walks permissions by index and reads the matching
     * grantResults entry; -1 is PERMISSION_DENIED. Each denied permission for which the system
     * says no rationale should be shown opens its own PermissionsRationaleDialog. Example: two
     * such denials open two dialogs.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            int index = 0;

            int next;
            for (int count = permissions.length; index < count; index = next) {
                next = index + 1;
                if (grantResults[index] == -1) {
                    boolean showRationale = this.shouldShowRequestPermissionRationale(permissions[index]);
                    // shouldShowRequestPermissionRationale is called for every denied entry, but
                    // the dialog opens only on API 23 and above, where runtime permissions exist.
                    if (Build.VERSION.SDK_INT >= 23 && !showRationale) {
                        PermissionsRationaleDialog setPerm = new PermissionsRationaleDialog();
                        setPerm.show(this.getSupportFragmentManager(), "");
                    }
                }
            }
        }

    }
}
