/*
 * Receives a list from LiveData and shows it in one of two fragments, chosen by kind, which each
 * constructor fixes together with the owner. For a hidden content dialog it writes the item count
 * into the dialog title and sets a new HiddenContentAdapter on the dialog's list. For a subject
 * selection it builds a SubjectAdapter, stores it on the fragment, sets it on the fragment's list
 * and posts a TaskRunnable carrying tag three seconds later.
 */
package app.dialogs;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ecz.solutions.R;
import ecz.solutions.fragments.SubjectSelection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ads.callbacks.DispatchHolder;
import libversion.ObjectHolder;
import app.papers.adapters.HiddenContentAdapter;
import app.papers.adapters.SubjectAdapter;
import app.task.TaskRunnable;

public final class DataListObserver implements Observer {

	// 0: hidden content dialog, 1: subject selection
	public final int kind;
	public final String tag;

	/**
	 * Held as Fragment and cast back by kind in onChanged, so it must be the type that the
	 * matching constructor takes.
	 */
	public final Fragment owner;


	public DataListObserver(HiddenContentDialogFragment owner, String subjectTag) {

		this.owner = owner;
		this.tag = subjectTag;
		this.kind = 0;
	}

	public DataListObserver(String tag, SubjectSelection owner) {

		this.owner = owner;
		this.tag = tag;
		this.kind = 1;
	}

	@Override
	public final void onChanged(Object list) {

		Fragment owner = this.owner;
		String tag = this.tag;
		// Any kind other than 0 takes the subject selection path.
		switch (this.kind) {
			case 0:


				HiddenContentDialogFragment dialogFragment = (HiddenContentDialogFragment) owner;
				Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
				Intrinsics.checkNotNullParameter(tag, "$subjectTag");

				// A failing title update is only printed, and the adapter below is still replaced.
				try {
					ObjectHolder objectHolder = dialogFragment.binding;
					Intrinsics.checkNotNull(objectHolder);
					((TextView) objectHolder.value).setText(dialogFragment.getString(R.string.tv_msg_dialog_hidden_content, new Object[]{String.valueOf(((List) list).size())}));
				}

				catch (Exception e) {
					e.printStackTrace();
				}

				((List) list).size();
				RecyclerView recyclerView = dialogFragment.recyclerView;
				if (recyclerView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
					throw null;
				}

				// Every change builds a new adapter over the whole list. For example, a list of
				// five rows puts 5 into the title string and five items into the list.
				recyclerView.setAdapter(new HiddenContentAdapter( 0,  (List) list ));
				break;

			default:
				Intrinsics.checkNotNullParameter(tag, "$it");

				SubjectSelection selection = (SubjectSelection) owner;
				Intrinsics.checkNotNullParameter(selection, "this$0");

				Context context = selection.requireContext();
				Intrinsics.checkNotNull(list);

				selection.adapter = new SubjectAdapter(selection, context, (List) list, selection);

				DispatchHolder dispatchHolder = selection.binding;
				Intrinsics.checkNotNull(dispatchHolder);

				SubjectAdapter subjectAdapter = selection.adapter;
				if (subjectAdapter != null) {

					((RecyclerView) dispatchHolder.secondary).setAdapter(subjectAdapter);
					// Handler() binds to the calling thread's looper, and the TaskRunnable holds
					// tag and the fragment for three seconds after each change.
					new Handler().postDelayed(new TaskRunnable(20, tag, selection), 3000L);

				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
					throw null;
				}
		}
	}
}
