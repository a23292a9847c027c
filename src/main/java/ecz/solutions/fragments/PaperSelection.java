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

import widgets.ListItemDecoration;
import widgets.PaperAdapter;

import S7.n_2;

import U7.G_2;
import U7.O_2;

import X3.j_2;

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
import androidx.fragment.app.b_2;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.u_2;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;

import h1.y_2;

import java.io.File;

import r0.K_2;
import r0.v_2;

import app.util.d_2;

import y7.a_2;
import y7.l_2;

/**
 * Lists the papers for the "subjects_tag" argument. Data arrives through three observed results of
 * PaperSearchViewModel.
 */
public final class PaperSelection extends b_2 implements LoadListener, DialogActions, MessageListener, RefreshCallback {
    public final l_2 viewModel = a_2.d(new ViewModelInitializer(this, 0));
    public ClozeDao binding;
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String contentLevel;
    public boolean forceRefresh;
    public String subjectsTag;
    public float textScale;
    public j_2 snackbar;

    public static final int NO_FLAGS = 0;

    public PaperSelection() {
    }

    @Override
    public final void L(Activity activity) {
        // Registers this screen in a shared static for dialog callbacks.
        t0 = true;
        SharedDialogRefs.handlerC = this;
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        // These statics are set before the host check, so they point here even if the check below
        // throws.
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
    public final void N(Bundle bundle) {
        super.N(bundle);
        E0.a(this.getViewModel());
        BaseBundle arguments = U;
        if (arguments != null) {
            // With a default of "", the tag is never null while arguments exist. Without arguments
            // it stays null: nothing loads, and the observer block below is skipped too.
            this.subjectsTag = arguments.getString("subjects_tag", "");
            this.contentLevel = arguments.getString("content_level", "");
            arguments.getString("paper_search_query", null);
            BaseActivity.docTag = this.subjectsTag;
            BaseActivity.tableName = "pT";
            String tag = this.subjectsTag;
            if (tag != null) {
                EntryPoint.currentTitle = tag;
                ResultUtils.setTitle(c0(), StringUtils.formatTitle(tag));
            }

            SearchViewListener presenter = SelectionHolder.dialogPresenter;
            if (presenter != null) {
                // Assumes the presenter is a BaseActivity. Any other implementation throws
                // ClassCastException.
                BaseActivity activity = (BaseActivity) presenter;
                activity.showSearchView();
            }
            String subjectTag = this.subjectsTag;
            if (subjectTag != null) {
                C_2 subjectPapers = this.getViewModel().subjectPapers;
                StringDispatch onSubjectPapers = new StringDispatch(8, this, subjectTag);
                // Observed with this fragment as owner, so each creation adds one observer.
                subjectPapers.e(this, new ObserverWrapper(6, onSubjectPapers));
            }
            getViewModel().loadPapers(String.valueOf(this.subjectsTag), this.forceRefresh);
        }

        if (this.subjectsTag != null) {
            C_2 latestPapers = this.getViewModel().latestPapers;
            PaperResultHandler onLatestPapers = new PaperResultHandler(this, 0);
            latestPapers.e(this, new ObserverWrapper(6, onLatestPapers));
        }
        u_2 dispatcher = c0().G();
        // Registers a FeedbackDialog built with 2 and this screen.
        FeedbackDialog callback = new FeedbackDialog(2, this);
        dispatcher.a(callback);
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(ecz.solutions.R.layout.layout_papers_recycler, group, false);
        // id of the first required view that is missing
        int missingId = ecz.solutions.R.id.expand_item_list;
        // Required views are checked in order, and missingId names the first one absent. For
        // example, if the button and refresh layout exist but rv_item does not, the error names
        // rv_item.
        FloatingActionButton expandItemList = (FloatingActionButton) d_2.l(rootView, ecz.solutions.R.id.expand_item_list);
        if (expandItemList != null) {
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            SwipeRefreshLayout idRefreshDocs = (SwipeRefreshLayout) d_2.l(rootView, ecz.solutions.R.id.id_refresh_docs);
            if (idRefreshDocs == null) {
                missingId = ecz.solutions.R.id.id_refresh_docs;
            } else {
                RecyclerView rvItem = (RecyclerView) d_2.l(rootView, ecz.solutions.R.id.rv_item);
                if (rvItem == null) {
                    missingId = ecz.solutions.R.id.rv_item;
                } else {
                    // The root is passed twice, once as the root view and once as the coordinator.
                    this.binding = new ClozeDao(root, expandItemList, root, idRefreshDocs, rvItem);
                    return root;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void R() {
        t0 = true;
    }

    @Override
    public final void V() {
        t0 = true;
        // run the resume work in a new coroutine scope
        G_2.s(G_2.b(O_2.c), null, null, new PaperSelectionResumer(this, null), 3);
        String tag = this.subjectsTag;
        if (tag != null) {
            // Set only when a tag exists. A screen without arguments leaves the flag unchanged.
            BaseActivity.isPaperListActive = true;
            ResultUtils.setTitle(c0(), StringUtils.formatTitle(tag));
        }

    }

    @Override
    public final void Z(View view, Bundle bundle) {
        ClozeDao currentBinding = this.binding;
        ClickDispatcher onExpandClick = new ClickDispatcher(this, 21);
        ((FloatingActionButton) currentBinding.expandItemList).setOnClickListener(onExpandClick);
        // Created once per view with empty text and kept for later messages.
        snackbar = j_2.g(null, view, "", -2);
        ClozeDao listBinding = this.binding;
        Context context = d0();
        RecyclerView rvItem = (RecyclerView) listBinding.rvItem;
        rvItem.i(new ListItemDecoration(context));
        v_2 activity = c0();
        // String.valueOf turns a null tag into the text "null", which is what the adapter then
        // receives.
        String tag = String.valueOf(this.subjectsTag);
        PaperAdapter paperAdapter = new PaperAdapter(activity, tag);
        rvItem.setAdapter(paperAdapter);
        rvItem.getContext();
        rvItem.setLayoutManager(new LinearLayoutManager(1));
        C_2 papersResult = getViewModel().papersResult;
        K_2 owner = this.D();
        PaperResultHandler onPapers = new PaperResultHandler(this, 1);
        papersResult.e(owner, new ObserverWrapper(6, onPapers));
        ClozeDao refreshBinding = this.binding;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshBinding.idRefreshDocs;
        RefreshListener onSwipeRefresh = new RefreshListener(this, 21);
        refreshLayout.setOnRefreshListener(onSwipeRefresh);
    }

    public final PaperSearchViewModel getViewModel() {
        return (PaperSearchViewModel) viewModel.getValue();
    }

    /**
     * Passes pendingTag as "grade", which SubjectSelection reads on first creation to set its
     * title.
     */
    public final void navigateToSubjects() {
        Bundle bundle = new Bundle();
        bundle.putString("grade", EntryPoint.pendingTag);
        // With the drawer or search open, back only closes those overlays. A second back then
        // navigates.
        if (!BaseActivity.isDrawerOpen && !BaseActivity.isSearchExpanded) {
            try {
                // Navigation failures are printed rather than thrown, so the user stays on this
                // screen.
                y_2.l(this).l(ecz.solutions.R.id.action_paperSelection_to_subjectsFragment, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BaseActivity activity = (BaseActivity) SelectionHolder.settingsStore;
            if (activity != null) {
                activity.closeOverlays();
            }
        }
    }

    public final void openFile(File file, String cachekey) {
        // Invalid files are ignored silently.
        if (DocumentUtils.isValidFile(file)) {
            String extension;
            try {
                // If the extension lookup throws, the file is treated as non-PDF and handed to an
                // external viewer.
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            } catch (Exception e) {
                extension = "";
            }

            // The comparison ignores case, so "PDF" and "pdf" both open in the built-in viewer.
            if (!extension.equalsIgnoreCase("pdf")) {
                try {
                    Application application = c0().getApplication();
                    l0(DocumentUtils.buildOpenIntent(file, application));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (cachekey != null && !n_2.L(cachekey)) {
                v_2 activity = c0();
                String level = this.contentLevel;
                String title = String.valueOf(EntryPoint.currentTitle);
                String name = file.getName();
                DocumentUtils.openPdf(activity, level, title, name, cachekey);
            } else {
                v_2 activity = c0();
                String level = this.contentLevel;
                String title = String.valueOf(EntryPoint.currentTitle);
                String name = file.getName();
                DocumentUtils.openPdf(activity, level, title, name, null);
            }
        }
    }

    public final void refreshPapers() {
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

    @Override
    public final void onBackSelected() {
        navigateToSubjects();
    }

    @Override
    public void onRefresh() {
        try {
            // A null tag loads papers for the text "null". Exceptions are printed so a swipe never
            // crashes the screen.
            getViewModel().loadPapers(String.valueOf(this.subjectsTag), this.forceRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMessage(String tag) {
    }

    @Override
    public final void onPositiveClick() {
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void scheduleDelayedTask() {
        // drop any pending task before posting a new one
        this.handler.removeCallbacksAndMessages(null);
        // Repeated calls within 4000 ms restart the wait. The task then runs once, 4 s after the
        // last call.
        this.handler.postDelayed(new DelayedRunnable(this, 23), 4000L);
    }
}
