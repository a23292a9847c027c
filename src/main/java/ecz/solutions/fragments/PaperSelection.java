/*
 * Lists the papers for one subject, whose tag arrives in the fragment arguments, and opens a
 * chosen paper file. onCreate reads the arguments and sets shared BaseActivity and EntryPoint
 * statics and the title. It also observes the view model's subjectPapers and latestPapers with the
 * fragment as owner and asks the view model to load papers. onViewCreated wires the list adapter,
 * the expand button, swipe-to-refresh and an observer of papersResult on the view's lifecycle.
 * onRefresh and refreshPapers call loadPapers again. openFile sends PDF files to
 * DocumentUtils.openPdf and other files to an intent from DocumentUtils.buildOpenIntent.
 */
package ecz.solutions.fragments;

import navigation.FeedbackDialog;
import navigation.StringDispatch;

import observers.ObserverWrapper;

import runnables.DelayedRunnable;

import app.click.ClickDispatcher;

import callbacks.RefreshListener;

import app.dialogs.DialogActions;
import app.dialogs.MessageListener;
import app.dialogs.SharedDialogRefs;

import app.literature.settings.RefreshCallback;

import app.search.PaperSearchViewModel;

import app.solutions.viewer.ListenerHolder;
import app.solutions.viewer.LoadListener;
import app.solutions.viewer.PaperResultHandler;
import app.solutions.viewer.PaperSelectionResumer;
import app.solutions.viewer.ViewModelInitializer;

import app.ui.holders.SearchViewListener;
import app.ui.holders.SelectionHolder;

import app.prefetch.ClozeDao;

import files.DocumentUtils;

import text.StringUtils;

import utils.ResultUtils;

import decoration.ListItemDecoration;
import widgets.PaperAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;

import androidx.navigation.fragment.NavHostFragment;

import java.io.File;

import androidx.viewbinding.ViewBindings;

public final class PaperSelection extends Fragment implements LoadListener, DialogActions, MessageListener, RefreshCallback {
    /**
     * LazyKt.lazy runs ViewModelInitializer once, on the first getViewModel() call, which is
     * onCreate's addObserver. Every later call returns the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, 0));
    /**
     * Holds the views found in onCreateView. onViewCreated casts its expandItemList, rvItem and
     * idRefreshDocs fields back to their view types.
     */
    public ClozeDao binding;
    /**
     * Bound to the main looper, so tasks posted by scheduleDelayedTask run on the UI thread
     * whichever thread calls it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read from the "content_level" argument, defaulting to "". It is passed to openPdf and stays
     * null when the fragment has no arguments.
     */
    public String contentLevel;
    /**
     * Passed as the forceRefresh argument of every loadPapers call here. Nothing in this class
     * assigns it, so it stays false unless set from outside.
     */
    public boolean forceRefresh;
    /**
     * Null when the fragment has no arguments. With arguments but no "subjects_tag" key it becomes
     * "". Several branches test it for null, while String.valueOf turns null into the text "null".
     */
    public String subjectsTag;
    public float targetRotation;
    /**
     * Built in onViewCreated with an empty message and duration -2, Snackbar.LENGTH_INDEFINITE, so
     * once shown it stays until dismissed.
     */
    public Snackbar snackbar;

    public static final int NO_FLAGS = 0;

    public PaperSelection() {
    }

    @Override
    public final void onAttach(Activity activity) {
        // The androidx onAttach(Context) calls this overload through super when the host is an
        // activity, so handlerC is set during the same attach.
        super.onAttach(activity);
        SharedDialogRefs.handlerC = this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // These three statics are set before the host check and stay set even if the check below
        // throws. onDetach later clears only ListenerHolder.listener.
        SelectionHolder.secondarySelection = this;
        SelectionHolder.primarySelection = this;
        ListenerHolder.listener = this;
        if (context instanceof SearchViewListener) {
            SelectionHolder.dialogPresenter = (SearchViewListener) context;
            if ((Object) context instanceof PaperSelection) {
                SelectionHolder.primarySelection = (PaperSelection) (Object) context;
            }

        } else {
            throw new RuntimeException(String.valueOf(context) + " must implement OnShowSearchView interface");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Adding the view model as a lifecycle observer makes the lazy initializer run here,
        // before anything else reads the view model.
        getLifecycle().addObserver(this.getViewModel());
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default also returns "" when the key maps to null, so inside this
            // branch subjectsTag is never null.
            this.subjectsTag = arguments.getString("subjects_tag", "");
            this.contentLevel = arguments.getString("content_level", "");
            arguments.getString("paper_search_query", null);
            // These statics are shared with the other screens; "pT" replaces whatever table name
            // the previous screen set.
            BaseActivity.docTag = this.subjectsTag;
            BaseActivity.tableName = "pT";
            String tag = this.subjectsTag;
            if (tag != null) {
                EntryPoint.currentTitle = tag;
                ResultUtils.setTitle(requireActivity(), StringUtils.formatTitle(tag));
            }

            SearchViewListener presenter = SelectionHolder.dialogPresenter;
            if (presenter != null) {
                // The cast assumes the stored presenter is a BaseActivity; any other
                // SearchViewListener throws ClassCastException.
                BaseActivity activity = (BaseActivity) presenter;
                activity.updateSearchVisibility();
            }
            String subjectTag = this.subjectsTag;
            if (subjectTag != null) {
                LiveData subjectPapers = this.getViewModel().subjectPapers;
                StringDispatch onSubjectPapers = new StringDispatch(8, this, subjectTag);
                // The owner is the fragment, not its view, so this observer stays across view
                // recreation for as long as the fragment lives.
                subjectPapers.observe(this, new ObserverWrapper(6, onSubjectPapers));
            }
            // This starts the first load, and it runs only when arguments exist.
            getViewModel().loadPapers(String.valueOf(this.subjectsTag), this.forceRefresh);
        }

        // Reached even without arguments. In that case subjectsTag is null unless assigned from
        // outside, so latestPapers is observed only when a tag exists.
        if (this.subjectsTag != null) {
            LiveData latestPapers = this.getViewModel().latestPapers;
            PaperResultHandler onLatestPapers = new PaperResultHandler(this, 0);
            latestPapers.observe(this, new ObserverWrapper(6, onLatestPapers));
        }
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FeedbackDialog callback = new FeedbackDialog(2, this);
        // Registered once per fragment instance in onCreate; it leads back to navigateToSubjects
        // through onBackSelected.
        dispatcher.addCallback(callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ecz.solutions.R.layout.layout_papers_recycler, group, false);
        // id of the first required view that is missing
        int missingId = ecz.solutions.R.id.expand_item_list;
        FloatingActionButton expandItemList = (FloatingActionButton) ViewBindings.findChildViewById(rootView, ecz.solutions.R.id.expand_item_list);
        if (expandItemList != null) {
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            SwipeRefreshLayout idRefreshDocs = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, ecz.solutions.R.id.id_refresh_docs);
            // Example: if expand_item_list exists but id_refresh_docs does not, missingId becomes
            // id_refresh_docs, rv_item is never looked up, and the exception names
            // id_refresh_docs.
            if (idRefreshDocs == null) {
                missingId = ecz.solutions.R.id.id_refresh_docs;
            } else {
                RecyclerView rvItem = (RecyclerView) ViewBindings.findChildViewById(rootView, ecz.solutions.R.id.rv_item);
                if (rvItem == null) {
                    missingId = ecz.solutions.R.id.rv_item;
                } else {
                    this.binding = new ClozeDao(root, expandItemList, root, idRefreshDocs, rvItem);
                    return root;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Each static is cleared only if no other fragment has replaced it since onAttach.
        // secondarySelection, primarySelection and handlerC are left unchanged.
        if (SelectionHolder.dialogPresenter == getActivity()) {
            SelectionHolder.dialogPresenter = null;
        }
        if (ListenerHolder.listener == this) {
            ListenerHolder.listener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // run the resume work in a new coroutine scope
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaperSelectionResumer(this, null));
        String tag = this.subjectsTag;
        if (tag != null) {
            BaseActivity.isPaperListActive = true;
            // The title is reapplied on each resume because the other screens also set it in
            // onResume and onCreate.
            ResultUtils.setTitle(requireActivity(), StringUtils.formatTitle(tag));
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Reads binding without a null check and relies on onCreateView having built it for this
        // view.
        ClozeDao currentBinding = this.binding;
        ClickDispatcher onExpandClick = new ClickDispatcher(this, 21);
        ((FloatingActionButton) currentBinding.expandItemList).setOnClickListener(onExpandClick);
        snackbar = Snackbar.make(null, view, "", -2);
        ClozeDao listBinding = this.binding;
        Context context = requireContext();
        RecyclerView rvItem = (RecyclerView) listBinding.rvItem;
        rvItem.addItemDecoration(new ListItemDecoration(context));
        FragmentActivity activity = requireActivity();
        // String.valueOf turns a null tag into the text "null", which PaperAdapter then receives.
        String tag = String.valueOf(this.subjectsTag);
        PaperAdapter paperAdapter = new PaperAdapter(activity, tag);
        rvItem.setAdapter(paperAdapter);
        rvItem.setLayoutManager(new LinearLayoutManager(rvItem.getContext()));
        LiveData papersResult = getViewModel().papersResult;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PaperResultHandler onPapers = new PaperResultHandler(this, 1);
        // papersResult is tied to the view lifecycle, unlike subjectPapers and latestPapers in
        // onCreate. A recreated view therefore gets one fresh observer, and the old one is dropped
        // with the old view.
        papersResult.observe(owner, new ObserverWrapper(6, onPapers));
        ClozeDao refreshBinding = this.binding;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshBinding.idRefreshDocs;
        RefreshListener onSwipeRefresh = new RefreshListener(this, 21);
        refreshLayout.setOnRefreshListener(onSwipeRefresh);
    }

    public final PaperSearchViewModel getViewModel() {
        // The cast assumes ViewModelInitializer yields a PaperSearchViewModel.
        return (PaperSearchViewModel) viewModel.getValue();
    }

    public final void navigateToSubjects() {
        Bundle bundle = new Bundle();
        // EntryPoint.pendingTag is set by SubjectSelection from its own "grade" argument, so the
        // subjects screen is reopened with the grade it was first given.
        bundle.putString("grade", EntryPoint.pendingTag);
        // While the drawer or search view is open, back only asks the activity to collapse them
        // and does not navigate.
        if (!BaseActivity.isDrawerOpen && !BaseActivity.isSearchExpanded) {
            try {
                // NavController.navigate throws when the action is not valid from the current
                // destination, for example after this screen has already left. The exception is
                // caught and printed.
                NavHostFragment.findNavController(this).navigate(ecz.solutions.R.id.action_paperSelection_to_subjectsFragment, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The cast assumes the stored settingsStore is a BaseActivity; if it is null, nothing
            // happens.
            BaseActivity activity = (BaseActivity) SelectionHolder.settingsStore;
            if (activity != null) {
                activity.collapseSearchAndDrawers();
            }
        }
    }

    public final void openFile(File file, String cachekey) {
        // Files that fail DocumentUtils.isValidFile are ignored without any message.
        if (DocumentUtils.isValidFile(file)) {
            String extension;
            try {
                // Example: a file named paper.PDF gives the extension "PDF", and equalsIgnoreCase
                // sends it to the PDF branch. If extraction throws, the extension "" routes the
                // file to the external-intent branch.
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            } catch (Exception e) {
                extension = "";
            }

            if (!extension.equalsIgnoreCase("pdf")) {
                try {
                    Application application = requireActivity().getApplication();
                    // startActivity throws ActivityNotFoundException when no app can open the
                    // file; this is caught and only printed.
                    startActivity(DocumentUtils.buildOpenIntent(file, application));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (cachekey != null && !StringsKt.isBlank(cachekey)) {
                FragmentActivity activity = requireActivity();
                String level = this.contentLevel;
                // String.valueOf passes the text "null" when no title has been set.
                String title = String.valueOf(EntryPoint.currentTitle);
                String name = file.getName();
                DocumentUtils.openPdf(activity, level, title, name, cachekey);
            } else {
                FragmentActivity activity = requireActivity();
                String level = this.contentLevel;
                String title = String.valueOf(EntryPoint.currentTitle);
                String name = file.getName();
                DocumentUtils.openPdf(activity, level, title, name, null);
            }
        }
    }

    public final void refreshPapers() {
        // A null tag skips loading entirely, unlike onRefresh, which sends the text "null" to
        // loadPapers.
        String tag = this.subjectsTag;
        if (tag != null) {
            getViewModel().loadPapers(tag, this.forceRefresh);
        }

        String sameTag = this.subjectsTag;
        if (sameTag != null) {
            getViewModel().loadPapers(sameTag, this.forceRefresh);
        }
    }

    @Override
    public final void onLoadStarted() {
    }

    public final void onBackSelected() {
        // Back from this screen goes through navigateToSubjects, including its drawer and search
        // guard.
        navigateToSubjects();
    }

    @Override
    public void onRefresh() {
        try {
            // String.valueOf sends "null" as the tag when subjectsTag is unset. Any exception from
            // the view model is only printed.
            getViewModel().loadPapers(String.valueOf(this.subjectsTag), this.forceRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String tag) {
    }

    @Override
    public final void confirm() {
    }

    @Override
    public final void cancel() {
    }

    public final void scheduleDelayedTask() {
        // drop any pending task before posting a new one
        this.handler.removeCallbacksAndMessages(null);
        // Because the handler is cleared first, repeated calls keep only the latest task. Calls at
        // 0 ms and 3000 ms give a single run at 7000 ms.
        this.handler.postDelayed(new DelayedRunnable(this, 23), 4000L);
    }
}
