package app.papers.adapters;

import O0.a0_2;
import O0.s0_2;

/**
 * Adds the expand icon's angle to the saved holder info. It stays 0 for holders that are not
 * headers.
 */
public final class RotationItemInfo extends a0_2 {
    public float rotation;

    public RotationItemInfo(int i) {
        super(i);
    }

    @Override
    public final void a(s0_2 holder) {
        if (holder instanceof ExpandableViewHolder) {
            this.rotation = ((ExpandableViewHolder)holder).expandIcon.getRotation();
        }
        super.a(holder);
    }
}
