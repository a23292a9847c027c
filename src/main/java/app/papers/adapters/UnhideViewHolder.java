package app.papers.adapters;

import O0.s0_2;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.chatbot.tasks.ExitAppBinding;

/**
 * Holds the unhide button and its label from the binding's root card.
 */
public final class UnhideViewHolder extends s0_2 {
    public final ImageButton unhideButton;
    public final TextView unhideText;

    public UnhideViewHolder(ExitAppBinding binding) {
        super((CardView)binding.root);
        ImageButton imageButton = (ImageButton)binding.unhideButton;
        L7.j_2.d(imageButton, "btnUnhideL1Content");
        this.unhideButton = imageButton;
        TextView textView = (TextView)binding.unhideText;
        L7.j_2.d(textView, "idTvBtnText");
        this.unhideText = textView;
    }
}
