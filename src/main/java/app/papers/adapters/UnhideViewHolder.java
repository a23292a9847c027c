/*
 * Keeps the unhide button and its text view from an ExitAppBinding and uses the root, cast to
 * CardView, as itemView; both views are null-checked while being stored, so a binding lacking
 * either fails at construction.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.chatbot.tasks.ExitAppBinding;

public final class UnhideViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton unhideButton;
    public final TextView unhideText;

    public UnhideViewHolder(ExitAppBinding binding) {
        super((CardView)binding.root);
        ImageButton imageButton = (ImageButton)binding.unhideButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnUnhideL1Content");
        this.unhideButton = imageButton;
        TextView textView = (TextView)binding.unhideText;
        Intrinsics.checkNotNullExpressionValue(textView, "idTvBtnText");
        this.unhideText = textView;
    }
}
