/*
 * Lists the entries cached under the current title, which comes from the "grade" argument.
 * onCreate stores that argument in EntryPoint.currentTitle and pendingTag and hides the activity's
 * search view. onCreateView builds the binding and calls setupRecycler, which sets up the list and
 * attaches a DataListObserver to the cache query for that title, first detaching any earlier
 * query's observers. onResume sets the title from pendingTag, launches resume work on the IO
 * dispatcher and registers a back callback that onPause removes. onRefresh redraws the adapter and
 * falls back to setupRecycler when that throws.
 */
package ecz.solutions.fragments;

import navigation.FeedbackDialog;

import app.dialogs.DataListObserver;
import app.dialogs.MessageListener;

import app.literature.settings.RefreshCallback;

import app.papers.adapters.SubjectAdapter;

import app.solutions.viewer.SubjectSelectionResumer;

import app.ui.holders.SearchViewListener;
import app.ui.holders.SelectionHolder;

import text.StringUtils;

import utils.ResultUtils;

import app.ads.callbacks.DispatchHolder;

import decoration.ListItemDecoration;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.subjects.CacheDao;

import androidx.viewbinding.ViewBindings;

public class SubjectSelection extends Fragment implements MessageListener, RefreshCallback {
    /**
     * Nothing in this class assigns it. While it is null, onRefresh's call throws
     * NullPointerException and the catch runs setupRecycler instead.
     */
    public SubjectAdapter adapter;
    /**
     * primary holds the root FrameLayout and secondary the RecyclerView, as read back in
     * onCreateView and setupRecycler.
     */
    public DispatchHolder binding;
    /**
     * Non-null only between onResume and onPause, so this fragment has at most one back callback
     * registered at a time.
     */
    private FeedbackDialog backCallback;
    /**
     * Kept so setupRecycler can detach the previous query's observers before observing a new one.
     */
    private LiveData observedEntries;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The throw makes attaching to any host without SearchViewListener fail at once.
        if (context instanceof SearchViewListener) {
            SelectionHolder.dialogPresenter = (SearchViewListener) context;
        } else {
            throw new RuntimeException(String.valueOf(context) + " must implement OnShowSearchView interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (SelectionHolder.dialogPresenter == getActivity()) {
            SelectionHolder.dialogPresenter = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are read on first creation, or when the statics have lost their values.
        // Otherwise, after recreation the statics keep whatever values they held.
        if (bundle == null || EntryPoint.currentTitle == null) {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                // getString without a default returns null for a missing key, and then the title
                // statics keep their earlier values.
                String grade = arguments.getString("grade");
                if (grade != null) {
                    try {
                        // setTitle runs first, so if it throws, neither static is updated and only
                        // the toast appears.
                        ResultUtils.setTitle(requireActivity(), grade);
                        EntryPoint.currentTitle = grade;
                        EntryPoint.pendingTag = grade;
                    } catch (Exception e) {
                        Toast.makeText(requireContext(), "Sorry Some Went Wrong", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        SearchViewListener presenter = SelectionHolder.dialogPresenter;
        if (presenter != null) {
            // The cast assumes the presenter is a BaseActivity. The search view is hidden on every
            // creation, including recreation.
            BaseActivity activity = (BaseActivity) presenter;
            activity.hideSearchView();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ecz.solutions.R.layout.fragment_subjects, group, false);
        int recyclerId = ecz.solutions.R.id.id_subjects_recycler_view;
        RecyclerView idSubjectsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ecz.solutions.R.id.id_subjects_recycler_view);
        if (idSubjectsRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(recyclerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            FrameLayout root = (FrameLayout) rootView;
            this.binding = new DispatchHolder(15, root, idSubjectsRecyclerView);
            // Runs inside onCreateView, before the view is returned. It reads the currentTitle that
            // onCreate has just set.
            this.setupRecycler();
            return (FrameLayout) this.binding.primary;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // run the resume work in a new coroutine scope
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubjectSelectionResumer(this, null));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered on every call of onResume, whereas the other screens register in onCreate.
        FeedbackDialog callback = new FeedbackDialog(3, this);
        // Keeping the reference lets onPause remove exactly this callback. Without that removal,
        // each resume would add another one.
        this.backCallback = callback;
        dispatcher.addCallback(callback);
        // The title comes from pendingTag, not currentTitle; String.valueOf gives "null" when
        // pendingTag is unset.
        ResultUtils.setTitle(requireActivity(), StringUtils.formatTitle(String.valueOf(EntryPoint.pendingTag)));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.backCallback != null) {
            this.backCallback.remove();
            this.backCallback = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public void onRefresh() {
        try {
            SubjectAdapter currentAdapter = this.adapter;
            currentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Rebuilding reapplies the layout manager and the cache query. The decoration count
            // check stops a second decoration being added.
            this.setupRecycler();
            e.printStackTrace();
        }

    }

    @Override
    public final void showMessage(String tag) {
    }

    public final void setupRecycler() {
        try {
            RecyclerView recyclerView = (RecyclerView) binding.secondary;
            // Each call installs a new LinearLayoutManager, replacing any earlier one on this
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            Context context = requireContext();
            // The count check keeps repeated calls, such as onRefresh's fallback, from adding a
            // second decoration to the same list.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ListItemDecoration(context));
            }
            String title = EntryPoint.currentTitle;
            // A null title skips the query and leaves any earlier observer attached.
            if (title != null) {
                // The shared statics are pointed at this title, replacing the "l1_selection" key
                // that CategorySelection set.
                BaseActivity.secondaryKey = title;
                BaseActivity.tableName = "L1";
                AppDb db = AppDb.instance;
                if (db != null) {
                    CacheDao dao = db.cacheDao();
                    if (dao != null) {
                        LiveData entries = dao.getEntries(title, true);
                        // Observed for as long as this screen's view lives. DataListObserver receives
                        // the same title used for the query.
                        if (this.observedEntries != null) {
                            // removeObservers drops only observers tied to the current view owner.
                            // Those tied to an earlier view were already removed when that view
                            // was destroyed.
                            this.observedEntries.removeObservers(getViewLifecycleOwner());
                        }
                        this.observedEntries = entries;
                        entries.observe(getViewLifecycleOwner(), new DataListObserver(title, this));
                    }
                }
            }
        } catch (Exception e) {
            // Failures, such as requireContext when the fragment is detached, are only printed.
            e.printStackTrace();
        }

    }
}
