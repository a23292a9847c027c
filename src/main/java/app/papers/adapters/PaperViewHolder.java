/*
 * Caches the five child views of a paper row once per holder, so binding code can reach them
 * without repeated lookups.
 */
package app.papers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ecz.solutions.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaperViewHolder extends BaseViewHolder {
    /**
     * View type code 0 for paper rows.
     */
    public static final int VIEW_TYPE;
    public final ImageView bookIcon;
    /**
     * Holds the same view that the inherited itemView holds.
     */
    public final View itemView;
    public final ImageView hideButton;
    public final TextView sizeView;
    public final TextView titleView;
    public final ImageView downloadedIcon;

    static {
        VIEW_TYPE = 0;
    }

    public PaperViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View titleFound = itemView.findViewById(R.id.id_tv_paper_title);
        // Each lookup is checked at construction, so a layout lacking one of these ids fails as
        // soon as the holder is created, not later during binding.
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View sizeFound = itemView.findViewById(R.id.id_tv_file_size);
        Intrinsics.checkNotNullExpressionValue(sizeFound, "findViewById(...)");
        this.sizeView = (TextView) sizeFound;
        View bookIconFound = itemView.findViewById(R.id.id_book_icon);
        Intrinsics.checkNotNullExpressionValue(bookIconFound, "findViewById(...)");
        this.bookIcon = (ImageView) bookIconFound;
        View hideButtonFound = itemView.findViewById(R.id.btn_hide_pdf_doc);
        Intrinsics.checkNotNullExpressionValue(hideButtonFound, "findViewById(...)");
        this.hideButton = (ImageView) hideButtonFound;
        View downloadedFound = itemView.findViewById(R.id.id_img_paper_downloaded);
        Intrinsics.checkNotNullExpressionValue(downloadedFound, "findViewById(...)");
        this.downloadedIcon = (ImageView) downloadedFound;
    }
}
