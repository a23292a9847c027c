/*
 * Keeps the title, creation-date and delete-favorite views of a file row from a FileRowBinding and
 * uses the root, cast to CardView, as itemView; each view is null-checked while being stored, so a
 * binding that lacks one fails at construction.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import q1.FileRowBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView dateCreated;
    public final ImageView deleteFavorite;

    public FileViewHolder(FileRowBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "idTvFileTitle");
        this.title = textView;
        TextView textView2 = (TextView)binding.dateCreated;
        Intrinsics.checkNotNullExpressionValue(textView2, "idDateCreated");
        this.dateCreated = textView2;
        ImageView imageView = (ImageView)binding.deleteFavorite;
        Intrinsics.checkNotNullExpressionValue(imageView, "idDeleteFavorite");
        this.deleteFavorite = imageView;
    }
}
