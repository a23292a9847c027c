/*
 * Click handler for a cloze question screen whose id picks the action: 0 shows or hides the hint
 * panel of possible answers, and any other id runs the fragment's answer check. For the hint, the
 * fragment's unusedList is shuffled in place and written into the panel's answer text, and then
 * the panel is toggled, with isHelpVisible recording which state it is in. Hiding goes through
 * hideHelpBubble, while showing makes the panel visible and starts the animation from slideInLazy.
 */
package cloze;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clozeviews.ClozeBinding;

import clozeviews.PossibleSolutionsBinding;

import ecz.solutions.quiz.structureCloze.ClozeQuestionFragment;

import java.util.ArrayList;
import java.util.Collections;

public final class ClozeClickListener implements View.OnClickListener {
    public final int id;
    public final ClozeQuestionFragment fragment;

    public ClozeClickListener(ClozeQuestionFragment clozeQuestionFragment, int i) {
        this.id = i;
        this.fragment = clozeQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClozeQuestionFragment clozeQuestionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(clozeQuestionFragment, "this$0");
                ArrayList arrayList = clozeQuestionFragment.unusedList;
                if (arrayList != null) {
                    // Shuffling mutates the fragment's own list, so each click shows the answers
                    // in a new order and that order stays in the fragment.
                    Collections.shuffle(arrayList);
                    ClozeBinding clozeBinding = clozeQuestionFragment.binding;
                    Intrinsics.checkNotNull(clozeBinding);
                    TextView textView = (TextView) ((PossibleSolutionsBinding) clozeBinding.solutionsBinding).answerText;
                    ArrayList arrayList2 = clozeQuestionFragment.unusedList;
                    if (arrayList2 != null) {
                        String obj = arrayList2.toString();
                        Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                        // Strip the surrounding brackets of the list's string form
                        if (obj.length() >= 2 && StringsKt.startsWith(obj, "[", false) && StringsKt.endsWith(obj, "]", false)) {
                            obj = obj.substring(1, obj.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(obj, "substring(...)");
                        }
                        // Example: the list holding a||b and c prints as [a||b, c], is trimmed to
                        // a||b, c, and is shown as a/b, c.
                        textView.setText(StringsKt.replace(obj, "||", "/", false));
                        // The text is refreshed on every click, including one that closes the
                        // panel.
                        if (clozeQuestionFragment.isHelpVisible) {
                            clozeQuestionFragment.hideHelpBubble();
                            return;
                        }
                        try {
                            // Any exception while showing is printed and swallowed; if it happens
                            // before the flag is set, isHelpVisible stays false.
                            ClozeBinding clozeBinding2 = clozeQuestionFragment.binding;
                            Intrinsics.checkNotNull(clozeBinding2);
                            ((ConstraintLayout) ((PossibleSolutionsBinding) clozeBinding2.solutionsBinding).root).setVisibility(View.VISIBLE);
                            if (!clozeQuestionFragment.isHelpVisible) {
                                ClozeBinding clozeBinding3 = clozeQuestionFragment.binding;
                                Intrinsics.checkNotNull(clozeBinding3);
                                View view2 = (ConstraintLayout) ((PossibleSolutionsBinding) clozeBinding3.solutionsBinding).root;
                                Object value = clozeQuestionFragment.slideInLazy.getValue();
                                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                                view2.startAnimation((Animation) value);
                                clozeQuestionFragment.isHelpVisible = true;
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // A null unusedList raises Kotlin's uninitialized-property error, reported
                    // under the name answerArrayListHint.
                    Intrinsics.throwUninitializedPropertyAccessException("answerArrayListHint");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("answerArrayListHint");
                throw null;
            default:
                // Every id other than 0 only delegates to checkAnswer.
                ClozeQuestionFragment clozeQuestionFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(clozeQuestionFragment2, "this$0");
                clozeQuestionFragment2.checkAnswer();
                return;
        }
    }
}
