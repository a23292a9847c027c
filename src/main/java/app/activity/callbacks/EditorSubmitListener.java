/*
 * Editor action listener shared by two screens, with target cast according to type. Type 0 expects
 * an AboutAppActivity and any other type a ClozeQuestionFragment; a mismatch throws
 * ClassCastException. On the about screen, a Go or Done action sends the typed update code to
 * UpdateCodeCheckCoroutine on the IO dispatcher. In the cloze quiz, the same actions either check
 * the current answer or, once past the last answer, navigate to the cloze list.
 */
package app.activity.callbacks;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ecz.solutions.R;
import ecz.solutions.activities.AboutAppActivity;
import ecz.solutions.quiz.structureCloze.ClozeQuestionFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EditorSubmitListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorSubmitListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AboutAppActivity aboutActivity = (AboutAppActivity) obj;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // 2 = IME_ACTION_GO, 6 = IME_ACTION_DONE
                if (actionId == 2 || actionId == 6) {
                    Editable text = aboutActivity.getBinding().idEdtUpdateCode.getText();
                    // A null Editable skips the launch. The text is passed untrimmed, because
                    // UpdateCodeVerifier does the trimming.
                    if (text != null) {
                        String string = text.toString();
                        if (string != null) {
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCodeCheckCoroutine(null, aboutActivity, string));
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's own handling of
                // Go or Done still runs.
                return false;
            default:
                ClozeQuestionFragment clozeQuestionFragment = (ClozeQuestionFragment) obj;
                Intrinsics.checkNotNullParameter(clozeQuestionFragment, "this$0");
                if (actionId == 2 || actionId == 6) {
                    int currentIndex = clozeQuestionFragment.currentIndex;
                    ArrayList answerArrayList = clozeQuestionFragment.answerList;
                    if (answerArrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answerArrayList");
                        throw null;
                    }
                    // currentIndex is compared with the answer count. With 5 answers, indexes 0 to
                    // 4 check an answer and consume the action, while index 5 navigates to the
                    // cloze list and returns false.
                    if (currentIndex < answerArrayList.size()) {
                        clozeQuestionFragment.checkAnswer();
                        handled = true;
                    } else {
                        NavHostFragment.findNavController(clozeQuestionFragment).navigate(R.id.action_Clozet_to_ClozeListSelection, null);
                    }
                }
                return handled;
        }
    }
}
