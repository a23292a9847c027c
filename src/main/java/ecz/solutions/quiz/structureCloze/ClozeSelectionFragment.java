/*
 * Shows the cloze passages as a two-column grid. onCreateView asks the lazily created view model
 * to load passages for StructureActivity.secondaryKey. onViewCreated builds the recycler view,
 * observes the view model's results and registers the back action. The LoadListener callbacks
 * drive the delayed reloads. While attached, the fragment occupies two static slots,
 * QuizListeners.pendingDialog and ListenerHolder.listener, and onDetach gives back only the ones
 * it still holds.
 */
package ecz.solutions.quiz.structureCloze;

import app.solutions.viewer.ViewModelInitializer;
import callbacks.BackCallback;

import kotlin.jvm.internal.Intrinsics;

import decoration.ListItemDecoration;

import app.activity.callbacks.ActionObserver;

import app.chatbot.tasks.MultiViewAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import app.solutions.viewer.ListenerHolder;
import app.solutions.viewer.LoadListener;

import app.ui.ClozeCallbacks;
import app.ui.QuizListeners;

import androidx.viewbinding.ViewBindings;

import cloze.ClozeViewModel;

import ecz.solutions.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import runnables.ReloadRunnable;

/**
 * Lists the cloze passages for StructureActivity.secondaryKey and schedules a ReloadRunnable after
 * each finished load.
 */
public final class ClozeSelectionFragment extends Fragment implements ClozeCallbacks, LoadListener {
    public MultiViewAdapter rvAdapter;
    public RecyclerView recyclerView;
    /**
     * Bound to the main looper, so posted reloads run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first getValue, which here is the loadClozes call in onCreateView, and then
     * shared with the observer in onViewCreated.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, 20));
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        QuizListeners.pendingDialog = this;
        // Makes this fragment the static ListenerHolder target while it is attached.
        ListenerHolder.listener = this;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        String passageTitle = StructureActivity.secondaryKey;
        // A load is requested only when a key is set; with no key, this method starts none.
        if (passageTitle != null) {
            ((ClozeViewModel) viewModel.getValue()).loadClozes(passageTitle);
        }
        View inflate = inflater.inflate(R.layout.fragment_cloze_solved, container, false);
        // Only the recycler view's presence is checked here; onViewCreated finds it again by ID.
        if (((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_cloze_list)) != null) {
            return (ConstraintLayout) inflate;
        }
        String missingId = inflate.getResources().getResourceName(R.id.rv_cloze_list);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Each slot is cleared only if it still points here, so a fragment attached later keeps
        // its registration.
        if (QuizListeners.pendingDialog == this) {
            QuizListeners.pendingDialog = null;
        }
        if (ListenerHolder.listener == this) {
            ListenerHolder.listener = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Shown again after a passage (up arrow), the list takes back the quit dialog's slot.
        QuizListeners.pendingDialog = this;
        View findViewById = view.findViewById(R.id.rv_cloze_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        recyclerView = (RecyclerView) findViewById;
        Context context = requireContext();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.addItemDecoration(new ListItemDecoration(context));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        this.rvAdapter = new MultiViewAdapter(this);
        // Two columns. The adapter is created with this fragment and attached after the layout
        // manager.
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 2));
        MultiViewAdapter multiViewAdapter = this.rvAdapter;
        if (multiViewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
            throw null;
        }
        recyclerView2.setAdapter(multiViewAdapter);
        ((ClozeViewModel) viewModel.getValue())._results.observe(getViewLifecycleOwner(), new ActionObserver(this, 4));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        BackCallback backCallback = new BackCallback(6, this);
        dispatcher.getClass();
        // Tied to the view lifecycle, so the callback leaves with the view.
        dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public final void onQuit() {
        // Quitting from the list closes the whole activity instead of navigating within it.
        requireActivity().finish();
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadFinished() {
        Handler handler = this.handler;
        // Removing every pending callback and message first keeps at most one reload queued. A
        // second load that finishes within 4000 ms pushes the reload to 4000 ms after that second
        // finish.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ReloadRunnable(this, 2), 4000);
    }

    @Override
    public final void onLoadFailed() {
    }
}
