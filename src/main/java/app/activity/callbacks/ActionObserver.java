/*
 * Routes LiveData emissions to one of five screens, chosen by caseIndex. Each branch casts target
 * back to the activity or fragment it expects. Case 0 rebinds a BaseActivity's download list, case
 * 1 shows or hides a SolutionsActivity's favourite icon, and case 2 fills a
 * HiddenContentDialogFragment's count text and list. Case 3 loads the first cloze record into a
 * ClozeQuestionFragment, and any other index feeds a LinkedHashSet into a ClozeSelectionFragment's
 * adapter. The caseIndex and the target's runtime type must agree, or the cast throws
 * ClassCastException on the first emission.
 */
package app.activity.callbacks;

import android.view.View;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.papers.adapters.HiddenContentAdapter;
import libversion.ObjectHolder;
import app.crashreport.ActivitySolutionsBinding;
import clozeviews.ClozeBinding;
import app.dialogs.FetchDataDialog;
import app.dialogs.HiddenContentDialogFragment;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.SolutionsActivity;
import ecz.solutions.quiz.structureCloze.ClozeQuestionFragment;
import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import cloze.ClozeLongClickListener;
import app.prefetch.ClozeRecord;
import kotlin.text.StringsKt;
import util.FileNameUtils;
import app.chatbot.tasks.MultiViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class ActionObserver implements Observer {
    /**
     * Picks the branch in onChanged; it is fixed at construction, so one instance always serves
     * one kind of screen.
     */
    public final int caseIndex;
    /**
     * Activity or fragment that the chosen branch updates; its runtime type must be the one
     * caseIndex expects.
     */
    public final Object target;

    /**
     * Fixes caseIndex at 2, the hidden-content branch; the String argument is not stored or read.
     */
    public ActionObserver(HiddenContentDialogFragment hiddenContentDialogFragment, String str) {
        this.caseIndex = 2;
        this.target = hiddenContentDialogFragment;
    }

    /**
     * General form; e.g. (solutionsActivity, 1) gives an observer that shows or hides that
     * activity's favourite icon.
     */
    public ActionObserver(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0:
                // The emitted Integer is ignored; any emission asks the existing adapter to rebind
                // every row, and a RecyclerView without an adapter is skipped silently.
                Integer num = (Integer) obj;
                BaseActivity baseActivity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                RecyclerView fileDownloadRv = baseActivity.fileDownloadRv;
                if (fileDownloadRv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDownloadRv");
                    throw null;
                }
                RecyclerView.Adapter adapter = fileDownloadRv.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                Boolean isFav = (Boolean) obj;
                SolutionsActivity solutionsActivity = (SolutionsActivity) target;
                Intrinsics.checkNotNullParameter(solutionsActivity, "this$0");
                // A null emission fails here with NullPointerException before isFavorite is
                // changed.
                Intrinsics.checkNotNull(isFav);
                // isFavorite is stored before the icon is changed so the field and the icon agree;
                // true makes favouriteIcon VISIBLE, false uses GONE, which also frees its layout
                // space.
                solutionsActivity.isFavorite = isFav.booleanValue();
                if (isFav.booleanValue()) {
                    ActivitySolutionsBinding activitySolutionsBinding = solutionsActivity.binding;
                    if (activitySolutionsBinding != null) {
                        ((ImageView) activitySolutionsBinding.favouriteIcon).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivitySolutionsBinding solutionsBinding = solutionsActivity.binding;
                if (solutionsBinding != null) {
                    ((ImageView) solutionsBinding.favouriteIcon).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                List list = (List) obj;
                HiddenContentDialogFragment dialogFragment = (HiddenContentDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The count text is set inside try, so a failure here, such as a null binding, is
                // only logged and the list still reaches the adapter below.
                try {
                    ObjectHolder hiddenBinding = dialogFragment.binding;
                    Intrinsics.checkNotNull(hiddenBinding);
                    ((TextView) hiddenBinding.value).setText(dialogFragment.getString(R.string.tv_msg_dialog_hidden_content, new Object[]{String.valueOf(list.size())}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.size();
                RecyclerView recyclerView = dialogFragment.recyclerView;
                if (recyclerView != null) {
                    // A new adapter is built on every emission instead of updating the old one;
                    // e.g. a list of 3 items shows the count "3" and three rows.
                    recyclerView.setAdapter(new HiddenContentAdapter(1, list));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 3:
                List clozeRecords = (List) obj;
                ClozeQuestionFragment questionFragment = (ClozeQuestionFragment) target;
                Intrinsics.checkNotNullParameter(questionFragment, "this$0");
                // An empty result leaves the fragment as it was; when several records arrive only
                // the first one is used.
                if (!clozeRecords.isEmpty()) {
                    questionFragment.clozeRoomTable = (ClozeRecord) clozeRecords.get(0);
                    ClozeRecord passageRecord = questionFragment.clozeRoomTable;
                    if (passageRecord == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clozeRoomTable");
                        throw null;
                    }
                    // Newlines become <br> so line breaks survive the HTML parse below; e.g.
                    // "a\nb" is shown as two lines.
                    questionFragment.clozePassage = StringsKt.replace(passageRecord.passage, "\n", "<br>", false);
                    ClozeBinding clozeBinding = questionFragment.binding;
                    Intrinsics.checkNotNull(clozeBinding);
                    String passage = questionFragment.clozePassage;
                    if (passage != null) {
                        Spanned spanned = HtmlCompat.fromHtml(passage, 256);
                        ((TextView) clozeBinding.passageText).setText(spanned);
                        ClozeBinding listenerBinding = questionFragment.binding;
                        Intrinsics.checkNotNull(listenerBinding);
                        // A fresh long-click listener is attached on every emission and replaces
                        // any earlier one on passageText.
                        ClozeLongClickListener startSelection = new ClozeLongClickListener();
                        ((TextView) listenerBinding.passageText).setOnLongClickListener(startSelection);
                        ClozeRecord answersRecord = questionFragment.clozeRoomTable;
                        if (answersRecord == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clozeRoomTable");
                            throw null;
                        }
                        // answerList keeps the parsed entries in their stored order, while
                        // unusedList below is built from a second parse of the same field.
                        questionFragment.answerList = FileNameUtils.parseList(answersRecord.answers);
                        ClozeRecord choicesRecord = questionFragment.clozeRoomTable;
                        if (choicesRecord == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clozeRoomTable");
                            throw null;
                        }
                        ArrayList parsedAnswers = FileNameUtils.parseList(choicesRecord.answers);
                        // Passing through a HashSet drops duplicate entries and the order is then
                        // shuffled; e.g. [x, y, x] gives two choices, x and y, in random order.
                        HashSet hashSet = new HashSet(parsedAnswers);
                        questionFragment.unusedList = new ArrayList(hashSet);
                        Collections.shuffle((List) questionFragment.unusedList);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
                    throw null;
                }
                return;
            default:
                // Reached by every caseIndex other than 0 to 3, negative ones included.
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                ClozeSelectionFragment selectionFragment = (ClozeSelectionFragment) target;
                Intrinsics.checkNotNullParameter(selectionFragment, "this$0");
                MultiViewAdapter multiViewAdapter = selectionFragment.rvAdapter;
                if (multiViewAdapter != null) {
                    Intrinsics.checkNotNull(linkedHashSet);
                    // The adapter's items become the emitted set itself, and then every row is
                    // rebound.
                    multiViewAdapter.items = linkedHashSet;
                    MultiViewAdapter adapterToNotify = selectionFragment.rvAdapter;
                    if (adapterToNotify != null) {
                        adapterToNotify.notifyDataSetChanged();
                        // An empty set opens a FetchDataDialog carrying a fixed level and the
                        // fetch_content message; requireActivity throws IllegalStateException if
                        // the fragment is no longer attached.
                        if (linkedHashSet.isEmpty()) {
                            String string = selectionFragment.getString(R.string.fetch_content);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            FetchDataDialog dialog = new FetchDataDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("level", "Senior");
                            bundle.putString("msg", string);
                            dialog.setArguments(bundle);
                            dialog.show(selectionFragment.requireActivity().getSupportFragmentManager(), "");
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
                throw null;
        }
    }
}
