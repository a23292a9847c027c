/*
 * Binds an expandable section header: it sets the title with the app typeface, and the label and
 * arrow rotation follow the expanded flag. The whole row becomes the click target.
 */
package app.papers.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ecz.solutions.R;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class ExpandableViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final TextView expandLabel;
    public final ImageView expandIcon;

    public ExpandableViewHolder(View view) {
        // The lookups are not null-checked, so a layout missing an id fails later, on first use in
        // bind.
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tvTitle);
        this.expandLabel = (TextView) view.findViewById(R.id.tv_ic_expand);
        this.expandIcon = (ImageView) view.findViewById(R.id.icExpand);
    }

    public final void bind(String content, boolean expanded, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        View view = this.itemView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The typeface is loaded again on every bind from the row's own context.
        Typeface typeface = AppUtils.loadTypeface(context);
        TextView textView = this.titleView;
        textView.setTypeface(typeface);
        textView.setText(content);
        // Collapsed shows the arrow turned 180 degrees; expanded resets it to 0, so the same
        // drawable points both ways.
        float rotation = 180.0f;
        if (expanded) {
            this.expandLabel.setText("Collapse");
            rotation = 0.0f;
        } else {
            this.expandLabel.setText("Expand");
        }
        this.expandIcon.setRotation(rotation);
        // Setting the listener on itemView replaces whatever a recycled row held before.
        view.setOnClickListener(onClickListener);
    }
}
