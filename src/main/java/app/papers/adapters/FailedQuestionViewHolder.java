package app.papers.adapters;

import O0.s0_2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.FailedQuestionBinding;

/**
 * Holds the views of a failed-question card, taken from its binding.
 */
public final class FailedQuestionViewHolder extends s0_2 {
    public final TextView correctAnswerDisplay;
    public final TextView correctAnswerText;
    public final ImageView failedQuestionImage;
    public final TextView failedQuestion;
    public final TextView reportError;

    public FailedQuestionViewHolder(FailedQuestionBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.reportError;
        L7.j_2.d(textView, "idReportError");
        this.reportError = textView;
        TextView textView2 = (TextView)binding.failedQuestion;
        L7.j_2.d(textView2, "tvFailedQuestion");
        this.failedQuestion = textView2;
        ImageView imageView = (ImageView)binding.failedQuestionImage;
        L7.j_2.d(imageView, "imgFailedQuestion");
        this.failedQuestionImage = imageView;
        TextView textView3 = (TextView)binding.correctAnswerText;
        L7.j_2.d(textView3, "tvFailedQuestionCorrectAnswer");
        this.correctAnswerText = textView3;
        // Both fields refer to one TextView, so writing through either changes the same view.
        this.correctAnswerDisplay = this.correctAnswerText;
    }
}
