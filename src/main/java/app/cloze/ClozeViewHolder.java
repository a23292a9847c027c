package app.cloze;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Gc;

/**
 * Row of the cloze list: the card, its passage and the latest-score button, from the binding that
 * MultiViewAdapter builds from layout_recycler_cloze_list_item (O root card, P card, Q passage,
 * R score).
 */
public final class ClozeViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final TextView passage;
    public final Button score;

    public ClozeViewHolder(Gc binding) {
        super((CardView) binding.O);
        this.card = (CardView) binding.P;
        this.passage = (TextView) binding.Q;
        this.score = (Button) binding.R;
    }
}
