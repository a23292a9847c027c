/*
 * Layout info that also records the expand icon's rotation, so RotationItemAnimator can animate
 * between the angles before and after a change.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class RotationItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    public float rotation;

    public RotationItemInfo(int i) {
        super();
    }

    @Override
    public final RecyclerView.ItemAnimator.ItemHolderInfo setFrom(RecyclerView.ViewHolder holder) {
        // Holders other than ExpandableViewHolder leave rotation at its default of 0.
        if (holder instanceof ExpandableViewHolder) {
            this.rotation = ((ExpandableViewHolder)holder).expandIcon.getRotation();
        }
        return super.setFrom(holder);
    }
}
