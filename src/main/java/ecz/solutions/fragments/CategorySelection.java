package ecz.solutions.fragments;

import O0.V_2;

import U7.G_2;
import U7.O_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.b_2;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.literature.settings.RefreshCallback;
import app.solutions.viewer.CategorySelectionResumer;
import app.ui.holders.SearchViewListener;
import app.ui.holders.SelectionHolder;

import e.u_2;

import ecz.solutions.EntryPoint;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.subjects.ScoreBinding;

import navigation.DispatchLambda;
import navigation.FeedbackDialog;

import observers.ObserverWrapper;

import r0.v_2;

import app.util.d_2;

import utils.ResultUtils;

import widgets.GradeSelectionBinding;
import widgets.ListItemDecoration;

/**
 * Screen listing the score entries stored under the "l1_selection" key. As a RefreshCallback it
 * can redraw its list on demand.
 */
public final class CategorySelection extends b_2 implements RefreshCallback {
    public RecyclerView recyclerView;
    public GradeSelectionBinding binding;

    public CategorySelection() {}

    @Override
    public final void M(Context context) {
        super.M(context);
        // The host must implement SearchViewListener or attach fails at once. It is kept in a
        // static, so the most recently attached screen's host replaces any earlier one.
        if (context instanceof SearchViewListener) {
            SelectionHolder.dialogPresenter = (SearchViewListener) context;
        } else {
            throw new RuntimeException(String.valueOf(context) + " must implement 'OnShowSearchView'");
        }
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
        // Registers a FeedbackDialog built with 1 and this screen. The other selection screens use
        // 2 and 3.
        u_2 dispatcher = c0().G();
        FeedbackDialog callback = new FeedbackDialog(1, this);
        dispatcher.a(callback);
        // These are process-wide statics, so whichever screen set them last wins. The key matches
        // the one queried in Z.
        BaseActivity.secondaryKey = "l1_selection";
        BaseActivity.tableName = "L1";
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(ecz.solutions.R.layout.fragment_grade_selection, group, false);
        int holderId = ecz.solutions.R.id.id_btn_grades_holder;
        // The layout must contain this RecyclerView, and its root must be a CoordinatorLayout for
        // the cast below.
        RecyclerView idBtnGradesHolder = (RecyclerView) d_2.l(rootView, ecz.solutions.R.id.id_btn_grades_holder);
        if (idBtnGradesHolder == null) {
            String resourceName = rootView.getResources().getResourceName(holderId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            this.binding = new GradeSelectionBinding(root, idBtnGradesHolder);
            return root;
        }
    }

    @Override
    public final void V() {
        t0 = true;
        // The title goes into the shared static as well as the toolbar, so later screens read this
        // value until they overwrite it.
        EntryPoint.currentTitle = A(ecz.solutions.R.string.category_selection);
        ResultUtils.setTitle(c0(), A(ecz.solutions.R.string.category_selection));
        // run the resume work in a new coroutine scope
        G_2.s(G_2.b(O_2.c), null, null, new CategorySelectionResumer(this, null), 3);
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        // Z relies on O having set the binding. The RecyclerView is kept so onRefresh can reach
        // its adapter.
        GradeSelectionBinding binding = this.binding;
        RecyclerView holder = binding.idBtnGradesHolder;
        this.recyclerView = holder;
        Context context = d0();
        holder.i(new ListItemDecoration(context));
        holder.getContext();
        holder.setLayoutManager(new LinearLayoutManager(1));
        AppDb db = AppDb.instance;
        // Entries are observed only when both the database and its DAO exist. Otherwise the list
        // stays empty.
        if (db != null) {
            ScoreBinding dao = db.scoreDao();
            if (dao != null) {
                C_2 entries = dao.getEntries("l1_selection", true);
                v_2 activity = c0();
                DispatchLambda onEntries = new DispatchLambda(this, 21);
                entries.e(activity, new ObserverWrapper(5, onEntries));
            }
        }
    }

    @Override
    public void onRefresh() {
        try {
            // Before Z runs, the field is null and the NullPointerException lands in the catch
            // below. A null adapter is skipped.
            RecyclerView recyclerView = this.recyclerView;
            V_2 adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.e();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
