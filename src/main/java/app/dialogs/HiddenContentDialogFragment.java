/*
 * Shows hidden rows from one of two local tables in a list and reports their count in the title.
 * onCreateView binds the root and title into an ObjectHolder, and onViewCreated gives the list a
 * vertical LinearLayoutManager before starting a query chosen by tableName. The L1 branch observes
 * CacheDao entries for secondaryKey through ActionObserver. The pT branch observes a Room query
 * filtered by docTag through DataListObserver, which sets the title and adapter on each result,
 * and both observations follow the view lifecycle.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.subjects.CacheDao;
import app.ui.holders.SelectionHolder;
import app.activity.callbacks.ActionObserver;
import libversion.ObjectHolder;
import app.crypto.keyset.KeysetQueryCallable;
import home.HomePayload;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.fragment.app.DialogFragment;

/**
 * Lists hidden items from table L1 or pT, chosen by tableName. onDetach reloads papers on
 * SelectionHolder.secondarySelection when one is set.
 */
public final class HiddenContentDialogFragment extends DialogFragment {

	/**
	 * Assigned in onViewCreated, and DataListObserver reads it and throws if it is still unset.
	 */
	public RecyclerView recyclerView;

	/**
	 * Its value is the title TextView that receives the row count.
	 */
	public ObjectHolder binding;

	/**
	 * Only L1 and pT start a query, and any other value, null included, leaves the list without an
	 * adapter.
	 */
	public String tableName;

	public String docTag;

	public String secondaryKey;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);

		if (this.getArguments() != null) {

			this.tableName = this.getArguments().getString("tableName");
			this.docTag = this.getArguments().getString("docTag");
			// secondary_key defaults to l1_selection when absent. The other two keys may stay
			// null, and then onViewCreated skips their query.
			this.secondaryKey = this.getArguments().getString("secondary_key", "l1_selection");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View inflate = getLayoutInflater().inflate(R.layout.layout_dialog_fragment_hidden_content, viewGroup, false);

		View findView = ViewBindings.findChildViewById(inflate, R.id.id_rv_hidden_content);
		// i names the first missing view for the exception below.
		int i = R.id.id_rv_hidden_content;
		if (findView != null) {

			View findView2 = ViewBindings.findChildViewById(inflate, R.id.id_tv_title_hidden_content);
			i = R.id.id_tv_title_hidden_content;

			if (findView2 != null) {

				ConstraintLayout layout = (ConstraintLayout) inflate;
				this.binding = new ObjectHolder(layout, (TextView) findView2);
				return layout;
			}
		}

		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDetach() {

		super.onDetach();

		// secondarySelection is static, and every detach triggers the refresh whether or not any
		// rows changed.
		PaperSelection paperSelection = SelectionHolder.secondarySelection;
		if (paperSelection != null) {

			paperSelection.refreshPapers();
		}
	}


	@Override
	public final void onViewCreated(View view, Bundle bundle) {

		Intrinsics.checkNotNullParameter(view, "view");

		View findView = view.findViewById(R.id.id_rv_hidden_content);
		Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");

		this.recyclerView = (RecyclerView) findView;

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

		RecyclerView recyclerView = this.recyclerView;
		if (recyclerView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
			throw null;
		}

		recyclerView.setLayoutManager(linearLayoutManager);

		RecyclerView recyclerView2 = this.recyclerView;
		if (recyclerView2 == null) {

			Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
			throw null;
		}

		if (Intrinsics.areEqual(this.tableName, "L1")) {

			String str = this.secondaryKey;
			if (str != null) {

				// With no database instance or DAO, nothing is observed and the list stays empty.
				AppDb appDb = AppDb.instance;
				if (appDb != null) {

					CacheDao scores = appDb.cacheDao();
					if (scores != null) {

						// getViewLifecycleOwner stops delivery once the dialog's view is
						// destroyed.
						scores.getEntries(str, false).observe(this.getViewLifecycleOwner(), new ActionObserver(this, str));
					}
				}
			}
		} else if (Intrinsics.areEqual(this.tableName, "pT")) {

			String str2 = this.docTag;
			if (str2 != null) {

				AppDb appDb = AppDb.instance;
				if (appDb != null) {

					// first is cast to RoomDatabase so that its InvalidationTracker can build
					// LiveData that reruns the query each time table pT changes.
					HomePayload folderBinding = appDb.pageDao();
					if (folderBinding != null) {

						// Three parameters are bound. The first is wrapped in % on both sides, so
						// any tg containing docTag matches, and rows come back in descending itT
						// order.
						RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pT WHERE tg LIKE '%'||? || '%' AND pT LIKE '%'||?||'%' AND sh LIKE ? ORDER BY itT DESC", 3);
						query.bindString(1, str2);
						query.bindString(2, "");
						query.bindLong(3, 0);

						((RoomDatabase) folderBinding.first).getInvalidationTracker().createLiveData(new String[]{"pT"}, new KeysetQueryCallable(folderBinding,query, 2)).observe(this.getViewLifecycleOwner(), new DataListObserver(this, str2));
					}
				}
			}
		}
	}


}
