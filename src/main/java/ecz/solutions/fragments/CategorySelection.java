/*
 * Lists the entries cached under the key "l1_selection", observing them from the Room database
 * singleton while the view lives. onAttach stores the host, which must implement
 * SearchViewListener, in the shared SelectionHolder.dialogPresenter static, and onDetach clears
 * that static only if this host still holds it. onCreate registers a back-press callback and sets
 * the BaseActivity statics. onCreateView builds the binding that onViewCreated then reads to set
 * up the RecyclerView and start observing. onResume sets the title and launches resume work on the
 * IO dispatcher, and onRefresh, reached through RefreshCallback, asks the current adapter to
 * redraw.
 */
package ecz.solutions.fragments;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.literature.settings.RefreshCallback;
import app.solutions.viewer.CategorySelectionResumer;
import app.ui.holders.SearchViewListener;
import app.ui.holders.SelectionHolder;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.subjects.CacheDao;

import navigation.DispatchLambda;
import navigation.FeedbackDialog;

import observers.ObserverWrapper;

import androidx.viewbinding.ViewBindings;

import utils.ResultUtils;

import widgets.GradeSelectionBinding;
import decoration.ListItemDecoration;

public final class CategorySelection extends Fragment implements RefreshCallback {
    /**
     * Assigned in onViewCreated and read by onRefresh, so it stays null until the first view
     * exists.
     */
    public RecyclerView recyclerView;
    /**
     * Assigned once per inflated view in onCreateView. Nothing in this class clears it, so it can
     * hold the previous view's hierarchy until the next inflation.
     */
    public GradeSelectionBinding binding;

    public CategorySelection() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The throw makes attaching to any host without SearchViewListener fail at once, so a
        // stored presenter always has that type.
        if (context instanceof SearchViewListener) {
            SelectionHolder.dialogPresenter = (SearchViewListener) context;
        } else {
            throw new RuntimeException(String.valueOf(context) + " must implement 'OnShowSearchView'");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The identity check keeps a presenter stored by a fragment in a different activity. With
        // the same activity, this clears the static for every screen that shares it.
        if (SelectionHolder.dialogPresenter == getActivity()) {
            SelectionHolder.dialogPresenter = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered once per fragment instance, in onCreate, not once per view.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FeedbackDialog callback = new FeedbackDialog(1, this);
        dispatcher.addCallback(callback);
        // These are process-wide statics, so whichever screen set them last wins. The key matches
        // the one queried in onViewCreated.
        BaseActivity.secondaryKey = "l1_selection";
        BaseActivity.tableName = "L1";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ecz.solutions.R.layout.fragment_grade_selection, group, false);
        int holderId = ecz.solutions.R.id.id_btn_grades_holder;
        // A null result means the layout lacks the required list. It is reported here with the
        // resource name instead of failing later in onViewCreated.
        RecyclerView idBtnGradesHolder = (RecyclerView) ViewBindings.findChildViewById(rootView, ecz.solutions.R.id.id_btn_grades_holder);
        if (idBtnGradesHolder == null) {
            String resourceName = rootView.getResources().getResourceName(holderId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            this.binding = new GradeSelectionBinding(root, idBtnGradesHolder);
            return root;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shared EntryPoint.currentTitle is written as well as shown. SubjectSelection and
        // PaperSelection read the same static.
        EntryPoint.currentTitle = getString(ecz.solutions.R.string.category_selection);
        ResultUtils.setTitle(requireActivity(), getString(ecz.solutions.R.string.category_selection));
        // run the resume work in a new coroutine scope
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategorySelectionResumer(this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // onViewCreated relies on onCreateView having set the binding. The RecyclerView is kept so onRefresh can reach
        // its adapter.
        GradeSelectionBinding binding = this.binding;
        RecyclerView holder = binding.idBtnGradesHolder;
        this.recyclerView = holder;
        Context context = requireContext();
        // Each view gets a fresh RecyclerView from onCreateView, so adding a decoration per view
        // does not stack decorations on one list.
        holder.addItemDecoration(new ListItemDecoration(context));
        holder.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // Set again for each new view: a return from the subjects keeps this screen but not the
        // statics, which the subjects screen has set to its own list.
        BaseActivity.secondaryKey = "l1_selection";
        BaseActivity.tableName = "L1";
        // When AppDb.instance or its cacheDao is still null, nothing is observed for this view.
        AppDb db = AppDb.instance;
        if (db != null) {
            CacheDao dao = db.cacheDao();
            if (dao != null) {
                LiveData entries = dao.getEntries("l1_selection", true);
                DispatchLambda onEntries = new DispatchLambda(this, 21);
                // Using the view lifecycle owner stops delivery when the view is destroyed, and it
                // gives a recreated view its own observer instead of a duplicate on a stale owner.
                entries.observe(getViewLifecycleOwner(), new ObserverWrapper(5, onEntries));
            }
        }
    }

    /**
     * Redraws with the data the adapter already holds; it does not query the cache again.
     */
    @Override
    public void onRefresh() {
        try {
            // Before onViewCreated runs, the field is null and the NullPointerException lands in the catch
            // below. A null adapter is skipped.
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Failures are only printed, so a refresh never crashes the screen.
            e.printStackTrace();
        }

    }
}
