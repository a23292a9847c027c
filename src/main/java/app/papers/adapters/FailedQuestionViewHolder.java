/*
 * Keeps the views of a failed-question card from a FailedQuestionBinding: the question text and
 * image, the correct-answer text and an error-report control. The binding's root, cast to
 * CardView, becomes itemView, and each view is null-checked as it is copied, so a binding missing
 * one throws here.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FailedQuestionBinding;

public final class FailedQuestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView correctAnswerDisplay;
    public final TextView correctAnswerText;
    public final ImageView failedQuestionImage;
    public final TextView failedQuestion;
    public final TextView reportError;

    public FailedQuestionViewHolder(FailedQuestionBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.reportError;
        Intrinsics.checkNotNullExpressionValue(textView, "idReportError");
        this.reportError = textView;
        TextView textView2 = (TextView)binding.failedQuestion;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvFailedQuestion");
        this.failedQuestion = textView2;
        ImageView imageView = (ImageView)binding.failedQuestionImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgFailedQuestion");
        this.failedQuestionImage = imageView;
        TextView textView3 = (TextView)binding.correctAnswerText;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvFailedQuestionCorrectAnswer");
        this.correctAnswerText = textView3;
        // correctAnswerDisplay is not a separate view; it points at the same TextView as
        // correctAnswerText, so text set through either field changes that one widget.
        this.correctAnswerDisplay = this.correctAnswerText;
    }
}
