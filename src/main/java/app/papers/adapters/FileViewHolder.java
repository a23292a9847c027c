package app.papers.adapters;

import O0.s0_2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import q1.FileRowBinding;

/**
 * Holds the title, creation date and delete-favorite views of a file row card.
 */
public final class FileViewHolder extends s0_2 {
    public final TextView title;
    public final TextView dateCreated;
    public final ImageView deleteFavorite;

    public FileViewHolder(FileRowBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.title;
        L7.j_2.d(textView, "idTvFileTitle");
        this.title = textView;
        TextView textView2 = (TextView)binding.dateCreated;
        L7.j_2.d(textView2, "idDateCreated");
        this.dateCreated = textView2;
        ImageView imageView = (ImageView)binding.deleteFavorite;
        L7.j_2.d(imageView, "idDeleteFavorite");
        this.deleteFavorite = imageView;
    }
}
