/*
 * Runs one cloze exercise: a passage whose blanks are written as __1__, __2__ and so on is filled
 * one blank at a time. onCreateView binds the views. onViewCreated observes the stored rows for
 * the tag passed in the arguments, wires the help, next, editor and back actions, and hides the
 * help panel. checkAnswer compares the typed text with the accepted answers for the current blank
 * and rewrites the passage through buildPassageHtml. After the last blank it shows a result dialog
 * and saves the percentage score on a background coroutine. clozePassage, answerList and
 * clozeRoomTable must be set before checkAnswer runs, or the Kotlin uninitialized-property
 * exception is thrown.
 */
package ecz.solutions.quiz.structureCloze;

import app.ui.ClozeCallbacks;
import app.ui.QuizListeners;

import queries.RoomQueryCallable;

import callbacks.BackCallback;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.activity.callbacks.EditorSubmitListener;
import app.activity.callbacks.ActionObserver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.activity.OnBackPressedDispatcher;

import app.prefetch.ClozeDao;
import app.prefetch.ClozeRecord;
import app.prefetch.PageInserter;

import clozeviews.ClozeBinding;

import clozeviews.PossibleSolutionsBinding;

import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;

import androidx.navigation.fragment.NavHostFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import cloze.ClozeClickListener;
import cloze.ClozeLazyViewProvider;

import scoring.ScoreFormatter;

import fileutils.FileNameUtils;

import dialogs.ResultDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;


public final class ClozeQuestionFragment extends Fragment implements ClozeCallbacks {
    /**
     * Passage markup. Each answered placeholder is replaced in place, so the text builds up the
     * marked answers for all earlier blanks.
     */
    public String clozePassage;
    /**
     * Starts true, so the hideHelpBubble call in onViewCreated runs its animation and sets the
     * panel to GONE.
     */
    public boolean isHelpVisible;
    /**
     * Zero-based index of the blank being answered. The user sees blank number currentIndex + 1,
     * and a value equal to answerList.size() means every blank has been answered.
     */
    public int currentIndex;
    /**
     * Accepted answer text for each blank, in blank order. checkAnswer splits an entry on "||"
     * into alternatives.
     */
    public ArrayList answerList;
    /**
     * Incremented only by buildPassageHtml(true), once per correctly answered blank; it is the
     * numerator of the percentage score.
     */
    public int correctCount;
    public ArrayList unusedList;
    /**
     * Non-null only between onCreateView and onDestroyView. Every read asserts non-null, so
     * reading it outside that window throws.
     */
    public ClozeBinding binding;
    /**
     * Its qTag keys the score written after the last blank, so it must be set before that blank is
     * checked.
     */
    public ClozeRecord clozeRoomTable;
    public final Lazy slideInLazy = LazyKt.lazy(new ClozeLazyViewProvider(this, 1));
    /**
     * kotlin.Lazy runs the provider on the first getValue and caches the result. hideHelpBubble
     * reuses this one animation instance on every call.
     */
    public final Lazy hideAnimation = LazyKt.lazy(new ClozeLazyViewProvider(this, 0));
    /**
     * Read from the "clozeTag" argument in onCreateView. It is null when the fragment has no
     * arguments or no such key.
     */
    public String clozeTag;
    public ClozeQuestionFragment() {
        isHelpVisible = true;
        LazyKt.lazy(new ClozeLazyViewProvider(this, 2));
    }
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Claims the static QuizListeners.pendingDialog slot for this fragment while it is
        // attached.
        QuizListeners.pendingDialog = this;

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clears the slot only if it still points here, so a fragment that attached after this one
        // keeps its registration.
        if (QuizListeners.pendingDialog == this) {
            QuizListeners.pendingDialog = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The tag is read before inflation so that onViewCreated can query with it.
        clozeTag = getArguments() != null ? getArguments().getString("clozeTag") : null;
        View inflate = inflater.inflate(R.layout.fragment_cloze_question, container, false);
        // As in the other bindings, i tracks the ID under test, so the final exception names
        // whichever required view was not found.
        int i = R.id.btn_next_blank_space;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_next_blank_space);
        if (imageButton != null) {
            i = R.id.btn_structure_help;
            ImageButton btnStructureHelp = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_structure_help);
            if (btnStructureHelp != null) {
                i = R.id.edit_container;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.edit_container)) != null) {
                    i = R.id.edt_cloze_answer;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_cloze_answer);
                    if (editText != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // These containers are only checked for presence; they are not kept in the
                        // binding.
                        if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.id_structure_bottom_sheet_container)) != null) {
                            if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScrollView)) != null) {
                                // possible_solutions is an included layout. Its children are
                                // looked up inside it and reported through i2, so a missing inner
                                // view is named by its own ID and resources.
                                View possibleSolutions = ViewBindings.findChildViewById(inflate, R.id.possible_solutions);
                                if (possibleSolutions != null) {
                                    int i2 = R.id.eng_structure_snack_bar_title;
                                    if (((TextView) ViewBindings.findChildViewById(possibleSolutions, R.id.eng_structure_snack_bar_title)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) possibleSolutions;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(possibleSolutions, R.id.tv_answer_structure);
                                        if (textView != null) {
                                            PossibleSolutionsBinding solutionsBinding = new PossibleSolutionsBinding(constraintLayout, textView);
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_bottom_structure_answers)) != null) {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_passage);
                                                if (textView2 != null) {
                                                    // Only the views the fragment uses are passed; the
                                                    // rest were just verified.
                                                    this.binding = new ClozeBinding(linearLayout, imageButton, btnStructureHelp, editText, solutionsBinding, textView2, 28);
                                                    return linearLayout;
                                                }
                                                i = R.id.tv_passage;
                                            } else {
                                                i = R.id.tv_bottom_structure_answers;
                                            }
                                            String missingId = inflate.getResources().getResourceName(i);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                        }
                                        i2 = R.id.tv_answer_structure;
                                    }
                                    String missingId = possibleSolutions.getResources().getResourceName(i2);

                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }
                                i = R.id.possible_solutions;
                            } else {
                                i = R.id.nestedScrollView;
                            }
                        } else {
                            i = R.id.id_structure_bottom_sheet_container;
                        }
                    }
                }
            }
        }
        // Shared failure exit for the outer lookups; i names the view that was missing.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. After this, code that reads binding
        // fails its non-null check; hideHelpBubble catches that.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppDb clozeDb = AppDb.instance;
        if (clozeDb != null) {
            ClozeDao clozeDao = clozeDb.questionDao();
            if (clozeDao != null) {
                // String.valueOf turns a null tag into the text "null", so a fragment opened
                // without the argument queries for that literal instead of failing.
                String tag = String.valueOf(clozeTag);
                // LIKE with the tag bound and no wildcard added compares the whole tag, ignoring
                // ASCII case in SQLite. A % or _ inside a tag would still act as a wildcard.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cl WHERE q_tag LIKE? ", 1);
                statement.bindString(1, tag);
                // Observe the cloze rows stored under this tag
                ((RoomDatabase) clozeDao.database).getInvalidationTracker()
                        .createLiveData(new String[]{"cl"}, new RoomQueryCallable(4, clozeDao, statement, false))
                        .observe(getViewLifecycleOwner(), new ActionObserver(this, 3));
            }
        }
        // binding was set by onCreateView just before this callback, so the check holds here.
        ClozeBinding clozeBinding = binding;
        Intrinsics.checkNotNull(clozeBinding);
        ((EditText) clozeBinding.answerInput).setHint(getString(R.string.edt_cloze_hint, new Object[]{"1"}));
        ((ImageButton) clozeBinding.helpButton).setOnClickListener(new ClozeClickListener(this, 0));
        ((ImageButton) clozeBinding.nextButton).setOnClickListener(new ClozeClickListener(this, 1));
        // Hides the help panel at start. isHelpVisible is still true from the constructor, so the
        // animation runs and the panel becomes GONE.
        hideHelpBubble();
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with the view lifecycle owner, so Android removes the callback when this view
        // is destroyed and a new one is added with the next view.
        BackCallback backCallback = new BackCallback(5, this);
        dispatcher.getClass();
        dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
        ((EditText) clozeBinding.answerInput).setOnEditorActionListener(new EditorSubmitListener(this, 1));

    }

    @Override
    public final void onQuit() {
        // Leaves the exercise for the passage list through the navigation graph action.
        NavHostFragment.findNavController(this).navigate(R.id.action_Clozet_to_ClozeListSelection, null);
    }

    /**
     * Does nothing once isHelpVisible is false, so calling it before every check costs little. Any
     * exception, such as the null-binding failure after onDestroyView, is printed instead of
     * thrown.
     */
    public final void hideHelpBubble() {
        try {
            if (isHelpVisible) {
                ClozeBinding clozeBinding = binding;
                Intrinsics.checkNotNull(clozeBinding);
                ConstraintLayout constraintLayout = (ConstraintLayout) ((PossibleSolutionsBinding) clozeBinding.solutionsBinding).root;
                Object value = hideAnimation.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                constraintLayout.startAnimation((Animation) value);
                isHelpVisible = false;
                ClozeBinding clozeBinding2 = binding;
                Intrinsics.checkNotNull(clozeBinding2);
                ConstraintLayout solutionsLayout = (ConstraintLayout) ((PossibleSolutionsBinding) clozeBinding2.solutionsBinding).root;
                // GONE, so the panel also stops taking layout space.
                solutionsLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns clozePassage with the current blank's placeholder replaced by one of three markups:
     * correct, empty input, or wrong. It does not store the result; checkAnswer writes it back.
     * Passing true also increments correctCount, so it must be called once per checked blank. For
     * example, with currentIndex 2 and expected answer "went", a correct call turns __3__ into red
     * "went" with a check mark.
     */
    public final String buildPassageHtml(boolean isCorrect) {
        String sanitize;
        if (isCorrect) {
            ++correctCount;
            String clozePassage = this.clozePassage;
            if (clozePassage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
                throw null;
            }
            // StringsKt.replace with ignoreCase false replaces every exact occurrence. The closing
            // underscores keep __1__ from matching inside __10__.
            String bold = "__" + (currentIndex + 1) + "__";
            ArrayList answerList = this.answerList;
            if (answerList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                throw null;
            }
            String answer = (String) answerList.get(currentIndex);
            Intrinsics.checkNotNullExpressionValue(answer, "get(...)");
            sanitize = FileNameUtils.sanitize(answer);
            return StringsKt.replace(clozePassage, bold, "<font color=\"red\"> " + sanitize + " &check;</font>", false);
        }
        ClozeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The input is trimmed first, so spaces alone count as empty input.
        String userInput = StringsKt.trim(((EditText) binding.answerInput).getText().toString()).toString();
        if (userInput == null || StringsKt.isBlank(userInput)) {
            String clozePassage2 = this.clozePassage;
            if (clozePassage2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
                throw null;
            }
            String bold2 = "__" + (currentIndex + 1) + "__";
            ArrayList answerList2 = this.answerList;
            if (answerList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                throw null;
            }
            String answer2 = (String) answerList2.get(currentIndex);
            Intrinsics.checkNotNullExpressionValue(answer2, "get(...)");
            sanitize = FileNameUtils.sanitize(answer2);
            // With no input, the expected answer is shown in grey brackets with a check mark, and
            // no user text appears.
            return StringsKt.replace(clozePassage2, bold2, "<font color=\"#696969\"> ( " + sanitize + " ) &check; </font>", false);
        }
        String clozePassage3 = this.clozePassage;
        if (clozePassage3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
            throw null;
        }
        String bold3 = "__" + (currentIndex + 1) + "__";
        ClozeBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The user's text is HTML-encoded before it goes into the markup, so characters such as <
        // or & display literally instead of being parsed by fromHtml.
        String userInput2 = TextUtils.htmlEncode(StringsKt.trim(((EditText) binding2.answerInput).getText().toString()).toString());
        ArrayList answerList3 = this.answerList;
        if (answerList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
            throw null;
        }
        String answer3 = (String) answerList3.get(currentIndex);
        Intrinsics.checkNotNullExpressionValue(answer3, "get(...)");
        sanitize = FileNameUtils.sanitize(answer3);
        // A wrong answer shows the user's text in red with a cross, followed by the expected
        // answer in grey brackets.
        return StringsKt.replace(clozePassage3, bold3, "<font color=\"red\"> " + userInput2 + " &cross; </font>  <font color=\"#696969\"> ( " + sanitize + " ) &check; </font>", false);
    }

    /**
     * Handles one submission for the current blank. While currentIndex is inside answerList, it
     * marks the blank, advances the index and clears the input. Right after the last blank it also
     * shows the result dialog and saves the score. A call made when currentIndex already equals
     * the list size navigates back to the passage list instead.
     */
    public final void checkAnswer() {
        // Any open help panel is hidden before the passage is rewritten.
        hideHelpBubble();
        int index = currentIndex;
        ArrayList answerList = this.answerList;
        if (answerList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
            throw null;
        }
        if (index < answerList.size()) {
            ArrayList<String> answerArrayList = this.answerList;
            if (answerArrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                throw null;
            }
            String answerTemp = (String) answerArrayList.get(currentIndex);

            Intrinsics.checkNotNullExpressionValue(answerTemp, "get(...)");
            String lowerCase = answerTemp.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String multipleAnswersTemp = StringsKt.trim(lowerCase).toString();
            DecimalFormat decimalFormat = FileNameUtils.decimalFormat;
            Intrinsics.checkNotNullParameter(multipleAnswersTemp, "answers");
            // Accepted answers may be listed as alternatives separated by "||"
            ArrayList arrayList = new ArrayList();
            String answersWithoutDash = multipleAnswersTemp;
            // Each pass cuts the text before the first "||", trims it into the list and keeps the
            // rest. When the rest has no separator left, it is added as the last alternative. For
            // example, "a || b||c" yields "a", then "b", then "c".
            while (StringsKt.contains(answersWithoutDash, "||", false)) {
                String answer = StringsKt.substringBefore(answersWithoutDash, "||", "");
                String remainingAnswers = StringsKt.substringAfter(answersWithoutDash, answer.concat("||"), "");
                answersWithoutDash = remainingAnswers;
                arrayList.add(StringsKt.trim(answer).toString());
                if (!StringsKt.contains(answersWithoutDash, "||", false)) {
                    arrayList.add(StringsKt.trim(answersWithoutDash).toString());
                }
            }
            // Without a separator the loop never runs, so the whole trimmed answer becomes the
            // only alternative.
            if (arrayList.isEmpty()) {
                arrayList.add(multipleAnswersTemp);
            }
            arrayList.size();
            arrayList.toString();
            ClozeBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);

            // The input is lowercased and trimmed the same way as the alternatives. Matching
            // therefore ignores case and outer spaces but is otherwise exact, including inner
            // spacing.
            String lowerCase2 = ((EditText) binding3.answerInput).getText().toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            Object elem = StringsKt.trim(lowerCase2).toString();
            // Only a match counts the blank as correct. Everything else, including empty input,
            // takes the false branch, where buildPassageHtml picks the empty or wrong markup.
            if (arrayList.contains(elem)) {
                String passage = buildPassageHtml(true);
                this.clozePassage = passage;
                TextView passageView = (TextView) binding3.passageText;
                String str2 = this.clozePassage;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
                    throw null;
                }
                // The rewritten passage is stored before it is rendered, so the next blank is
                // replaced on top of the earlier marks.
                passageView.setText(HtmlCompat.fromHtml(str2, 256));
            } else {
                String passage2 = buildPassageHtml(false);
                this.clozePassage = passage2;
                TextView passageView2 = (TextView) binding3.passageText;
                String str3 = this.clozePassage;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clozePassage");
                    throw null;
                }
                passageView2.setText(HtmlCompat.fromHtml(str3, 256));

            }
                // The index advances whether or not the answer matched, so a wrong blank is not
                // asked again.
                int i5 = currentIndex + 1;
                currentIndex = i5;
                ((EditText) binding3.answerInput).setText(null);
            ArrayList answerList2 = this.answerList;
            if (answerList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                throw null;
            }
            // True right after the last blank. With 4 blanks, answering blank 4 moves currentIndex
            // from 3 to 4, which equals the size.
            if (i5 == answerList2.size()) {

                // The hint keeps the number of the blank just answered (4 in that example),
                // because there is no next blank.
                Object[] objArr = {String.valueOf(currentIndex).toString()};
                ((EditText) binding3.answerInput).setHint(getString(R.string.edt_cloze_hint, objArr));
                DecimalFormat decimalFormat2 = ScoreFormatter.formatter;
                double correctRawScore = (double) correctCount;
                ArrayList<String> answerArrayList3 = this.answerList;
                if (answerArrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                    throw null;
                }
                // The percentage is truncated to an int: 3 of 4 correct gives 75, and 2 of 3 gives
                // 66.66…, so 66. An empty list never reaches this division, because index < size
                // already fails.
                int percentageScore = (int) ((correctRawScore / answerArrayList3.size()) * 100);
                ArrayList<String> answerArrayList4 = this.answerList;
                if (answerArrayList4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                    throw null;
                }
                String totalScore = String.valueOf(answerArrayList4.size());
                String rawScore = String.valueOf(correctCount);
                String percentageScores = ScoreFormatter.format(percentageScore);
                Intrinsics.checkNotNullParameter(totalScore, "totalMarks");
                Intrinsics.checkNotNullParameter(rawScore, "rawScore");
                Intrinsics.checkNotNullParameter(percentageScores, "percentageScore");

                // The dialog receives all three results as strings under the structure_* keys.
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("structure_total_score", totalScore);
                bundle.putString("structure_raw_score", rawScore);
                bundle.putString("structure_percentage_score", percentageScores);

                resultDialogFragment.setArguments(bundle);
                resultDialogFragment.show(requireActivity().getSupportFragmentManager(), "");

                // The score is written only when the database and DAO exist. The write runs on the
                // IO dispatcher in a new scope that is not tied to this fragment's lifecycle.
                AppDb clozeDb = AppDb.instance;
                if(clozeDb != null){
                    ClozeDao clozeDao = clozeDb.questionDao();
                    if(clozeDao != null) {
                        ClozeRecord clozeRecord = clozeRoomTable;
                        if (clozeRecord == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clozeRoomTable");
                            throw null;
                        }
                        // The stored record's qTag, not clozeTag, keys the saved percentage.
                        String tag = clozeRecord.qTag;
                        Intrinsics.checkNotNullParameter(tag, "paramNumTag");
                        BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageInserter(clozeDao, tag, percentageScore, null));
                    }
                }
            } else {
                // Otherwise the hint shows the next blank's number, which is currentIndex + 1.
                Object[] objArr2 = {String.valueOf(currentIndex + 1).toString()};
                ((EditText) binding3.answerInput).setHint(getString(R.string.edt_cloze_hint, objArr2));
            }
        } else {
            // Reached on a submission after every blank is answered. It returns to the passage
            // list through the same action as onQuit.
            ArrayList arrayList2 = this.answerList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                throw null;
            }
            arrayList2.size();

            NavHostFragment.findNavController(this).navigate(R.id.action_Clozet_to_ClozeListSelection, null);
        }
    }


}
