/*
 * Builds the feedback dialog from arguments, inflated views and a type-specific error list.
 * onCreate reads the argument strings, onCreateView inflates the layout and packs its views into a
 * ClozeBinding, and onViewCreated fills the error dropdown and attaches the item and send click
 * listeners. The binding is shared by every later method, including clearHintAndFocus,
 * showFalseSolutionHint and the feedback coroutines in this package, so none of them may run
 * before onCreateView returns.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.click.ActionClickListener;
import app.constants.AppConstants;
import app.download.ClozeBinding;
import ecz.solutions.R;
import androidx.fragment.app.DialogFragment;

/**
 * Feedback dialog: picks the error list from feedbackType, fills the dropdown and wires the send
 * button. Its arguments come from getArguments() in onCreate.
 */
public final class FeedbackDialogFragment extends DialogFragment {

	/**
	 * Filled in onViewCreated from feedbackType, and if feedbackType is null while this is still
	 * unset, onViewCreated throws.
	 */
	public String[] errorTypes;

	public String feedbackType;

	/**
	 * Read by SubmitFeedbackLauncher, where null leads to the fill-fields toast instead of a send.
	 */
	public String feedbackMessage;

	public String questionTable;

	public String questionsTag;

	/**
	 * Each access is wrapped in checkNotNull, so any use before onCreateView fails with a
	 * NullPointerException.
	 */
	public ClozeBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);

		if (this.getArguments() != null) {

			// Any of these keys may be absent and leave its field null. A null feedbackType skips
			// the list lookup in onViewCreated.
			this.questionsTag = this.getArguments().getString("questionsTag");
			this.feedbackType = this.getArguments().getString("feedbackType");
			this.questionTable = this.getArguments().getString("questionTable");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View inflate = getLayoutInflater().inflate(R.layout.dialog_fragment_feedback, viewGroup, false);

		// i holds the id of the first required view found missing, for the exception at the end,
		// and it starts at the send button id.
		int i = R.id.btn_send_error;
		View findView = ViewBindings.findChildViewById(inflate, R.id.btn_send_error);

		if (findView != null) {

			Button button = (Button) findView;
			ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

			View findView2 = ViewBindings.findChildViewById(inflate, R.id.edt_feed_back);
			if (findView2 != null) {

				TextInputEditText textInputEditText = (TextInputEditText) findView2;

				View findView3 = ViewBindings.findChildViewById(inflate, R.id.id_autoCompleteTextView_error_selection);
				if (findView3 != null) {

					AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) findView3;

					// This view and textView10 must exist but are not kept in the binding.
					View findView4 = ViewBindings.findChildViewById(inflate, R.id.id_edt_e_statement_year);
					if (findView4 != null) {

						View findView5 = ViewBindings.findChildViewById(inflate, R.id.id_textInputLayout_feedback);
						if (findView5 != null) {

							TextInputLayout textInputLayout2 = (TextInputLayout) findView5;

							View findView6 = ViewBindings.findChildViewById(inflate, R.id.textView10);
							if (findView6 != null) {

								View findView7 = ViewBindings.findChildViewById(inflate, R.id.tv_internet_error);
								if (findView7 != null) {

									// The binding takes the root, send button, text input,
									// dropdown, input layout and animation view, in that argument
									// order.
									this.binding = new ClozeBinding(constraintLayout, button, textInputEditText, autoCompleteTextView, textInputLayout2, (LottieAnimationView) findView7, 25);
									Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");

									return constraintLayout;
								}
								i = R.id.tv_internet_error;
							} else {
								i = R.id.textView10;
							}
						} else {
							i = R.id.id_textInputLayout_feedback;
						}
					} else {
						i = R.id.id_edt_e_statement_year;
					}
				} else {
					i = R.id.id_autoCompleteTextView_error_selection;
				}
			} else {
				i = R.id.edt_feed_back;
			}
		}

		// Reached only when a lookup above returned null, and getResourceName turns the id into
		// its resource name for the message.
		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {

		Intrinsics.checkNotNullParameter(view, "view");

		String str = this.feedbackType;
		if (str != null) {

			ArrayList arrayList = AppConstants.feedbackTypes;
			Resources resources = this.getResources();

			String[] stringArr;
			// feedbackType is matched against the first three entries of
			// AppConstants.feedbackTypes. For example, a value equal to entry 1 selects the quiz
			// list, and a value matching none falls back to the general list.
			if (str.equals(arrayList.get(0))) {

				stringArr = resources.getStringArray(R.array.feed_back_type_general);
			} else if (str.equals(arrayList.get(1))) {

				stringArr = resources.getStringArray(R.array.feed_back_type_quiz);
			} else if (str.equals(arrayList.get(2))) {

				stringArr = resources.getStringArray(R.array.feed_back_type_solutions);
			} else {
				stringArr = resources.getStringArray(R.array.feed_back_type_general);
			}

			Intrinsics.checkNotNull(stringArr);
			this.errorTypes = stringArr;
		}

		Context context = this.requireContext();

		String[] strArr = this.errorTypes;
		// Null here when feedbackType was null and no earlier call set errorTypes.
		if (strArr == null) {
			Intrinsics.throwUninitializedPropertyAccessException("errorType");
			throw null;
		}

		// Each string of the chosen array becomes one dropdown row using
		// layout_drop_down_menu_row_item.
		ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.layout_drop_down_menu_row_item, strArr);

		ClozeBinding clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((AutoCompleteTextView) clozeBinding.errorSelection).setAdapter(arrayAdapter);

		// The item listener and the send listener below both receive this fragment and the root
		// view.
		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((AutoCompleteTextView) clozeBinding.errorSelection).setOnItemClickListener(new FeedbackTypeClickListener(this,view));

		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((Button) clozeBinding.sendButton).setOnClickListener(new ActionClickListener(9, this, view, false));
	}

	/**
	 * Empties the hint, makes the feedback layout visible (0 is View.VISIBLE) and focuses the
	 * input. It needs binding, which onCreateView sets.
	 */
	public final void clearHintAndFocus(View view) {

		Intrinsics.checkNotNullParameter(view, "view");
		ClozeBinding clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((TextInputEditText) clozeBinding.feedbackInput).setHint("");
		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((TextInputLayout) clozeBinding.feedbackLayout).setVisibility(View.VISIBLE);
		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((TextInputEditText) clozeBinding.feedbackInput).requestFocus();
	}

	/**
	 * Sets the hint from hit_false_solution through the host activity, so it needs the fragment
	 * attached as well as binding set. It then focuses the input and shows its layout.
	 */
	public final void showFalseSolutionHint() {

		ClozeBinding clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		String hint = this.requireActivity().getString(R.string.hit_false_solution);
		((TextInputEditText) clozeBinding.feedbackInput).setHint(hint);
		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((TextInputEditText) clozeBinding.feedbackInput).requestFocus();
		clozeBinding = this.binding;
		Intrinsics.checkNotNull(clozeBinding);
		((TextInputLayout) clozeBinding.feedbackLayout).setVisibility(View.VISIBLE);
	}



}
