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
import ecz.solutions.subjects.ScoreBinding;
import app.ui.holders.SelectionHolder;
import app.activity.callbacks.ActionObserver;
import libversion.ObjectHolder;
import app.crypto.keyset.KeysetQueryCallable;
import app.crypto.keyset.XFolderBinding;
import L7.j_2;
import P0.u_2;
import P0.s_2;
import r0.p_2;

/**
 * Lists hidden items from table L1 or pT, chosen by tableName. R reloads papers on
 * SelectionHolder.secondarySelection when one is set.
 */
public final class HiddenContentDialogFragment extends p_2 {

	public RecyclerView recyclerView;

	public ObjectHolder binding;

	public String tableName;

	public String docTag;

	public String secondaryKey;

	@Override
	public final void N(Bundle savedInstanceState) {

		super.N(savedInstanceState);
		s0(R.style.EczDialog);

		if (this.U != null) {

			this.tableName = this.U.getString("tableName");
			this.docTag = this.U.getString("docTag");
			// secondary_key defaults to l1_selection when absent. The other two keys may stay
			// null, and then Z skips their query.
			this.secondaryKey = this.U.getString("secondary_key", "l1_selection");
		}
	}

	@Override
	public final View O(LayoutInflater layoutInflater, ViewGroup viewGroup) {

		j_2.e(layoutInflater, "inflater");
		View inflate = v().inflate(R.layout.layout_dialog_fragment_hidden_content, viewGroup, false);

		View findView = ViewBindings.findChildViewById(inflate, R.id.id_rv_hidden_content);
		// i is set to each id before its check, so the exception names the first missing view.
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
	public final void R() {

		super.R();

		PaperSelection paperSelection = SelectionHolder.secondarySelection;
		if (paperSelection != null) {

			paperSelection.reloadPapers();
		}
	}


	@Override
	public final void Z(View view, Bundle bundle) {

		j_2.e(view, "view");

		// The list is looked up again from the root, because binding keeps only the root and the
		// title.
		View findView = view.findViewById(R.id.id_rv_hidden_content);
		j_2.d(findView, "findViewById(...)");

		this.recyclerView = (RecyclerView) findView;
		this.q();

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);

		RecyclerView recyclerView = this.recyclerView;
		if (recyclerView == null) {
			j_2.j("recyclerView");
			throw null;
		}

		recyclerView.setLayoutManager(linearLayoutManager);

		RecyclerView recyclerView2 = this.recyclerView;
		if (recyclerView2 == null) {

			j_2.j("recyclerView");
			throw null;
		}

		// For any other tableName, or a null key or database, the list gets no adapter and the
		// title is left as laid out.
		if (j_2.a(this.tableName, "L1")) {

			String str = this.secondaryKey;
			if (str != null) {

				AppDb appDb = AppDb.instance;
				if (appDb != null) {

					ScoreBinding scores = appDb.cacheDao();
					if (scores != null) {

						scores.getScoresByLevel(str, false).e(this.c0(), new ActionObserver(this, str));
					}
				}
			}
		} else if (j_2.a(this.tableName, "pT")) {

			String str2 = this.docTag;
			if (str2 != null) {

				AppDb appDb = AppDb.instance;
				if (appDb != null) {

					XFolderBinding folderBinding = appDb.pageDao();
					if (folderBinding != null) {

						// Three bound values: docTag matched anywhere in tg, an empty pT value
						// that with the surrounding % matches any non-null pT, and sh matched by
						// LIKE against 0. The newest itT comes first.
						u_2 query = u_2.d(3, "SELECT * FROM pT WHERE tg LIKE '%'||? || '%' AND pT LIKE '%'||?||'%' AND sh LIKE ? ORDER BY itT DESC");
						query.i(1, str2);
						query.i(2, "");
						query.J(3, 0);

						((s_2) folderBinding.first).e.b(new String[]{"pT"}, new KeysetQueryCallable(folderBinding,query, 2)).e(this.c0(), new DataListObserver(this, str2));
					}
				}
			}
		}
	}


}
