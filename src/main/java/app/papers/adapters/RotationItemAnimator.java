/*
 * Extends the default item animator so that a change to a header row also animates its expand
 * icon's rotation. Before and after each layout it records a RotationItemInfo for
 * ExpandableViewHolder rows, capturing the icon's current rotation, and a plain ItemHolderInfo for
 * all other rows. animateChange then runs an ObjectAnimator on the icon from the pre-layout angle
 * to the post-layout angle and still hands the change to DefaultItemAnimator.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RotationItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        Intrinsics.checkNotNullParameter(preInfo, "preInfo");
        Intrinsics.checkNotNullParameter(postInfo, "postInfo");
        // All three checks guard the casts below; any other change skips the rotation and goes
        // straight to the default handling.
        if ((preInfo instanceof RotationItemInfo) && (postInfo instanceof RotationItemInfo) && (newHolder instanceof ExpandableViewHolder)) {
            ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) newHolder;
            Property property = View.ROTATION;
            float[] rotations = new float[2];
            RotationItemInfo rotationItemInfo = (RotationItemInfo) preInfo;
            rotations[0] = rotationItemInfo.rotation;
            RotationItemInfo rotationItemInfo2 = (RotationItemInfo) postInfo;
            rotations[1] = rotationItemInfo2.rotation;
            // Example: a pre angle of 0 and a post angle of 180 animate View.ROTATION through half
            // a turn.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(expandableViewHolder.expandIcon, property, rotations);
            // The listener receives postInfo, so when the animation ends the icon is fixed at the
            // recorded post-layout angle.
            rotationAnimator.addListener(new RotationAnimatorListener(newHolder, postInfo, this));
            rotationAnimator.start();
        }
        // The default change animation runs whether or not a rotation started, and its result is
        // returned.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    public final RecyclerView.ItemAnimator.ItemHolderInfo recordPostLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (holder instanceof ExpandableViewHolder) {
            // The constructor ignores its argument; setFrom is what reads the icon's rotation into
            // the info.
            RotationItemInfo rotationInfo = new RotationItemInfo(0);
            rotationInfo.setFrom(holder);
            return rotationInfo;
        } else {
            RecyclerView.ItemAnimator.ItemHolderInfo info = new RecyclerView.ItemAnimator.ItemHolderInfo();
            info.setFrom(holder);
            return info;
        }
    }

    @Override
    public final RecyclerView.ItemAnimator.ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder holder, int changeFlags, List payloads) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (holder instanceof ExpandableViewHolder) {
            RotationItemInfo rotationInfo = new RotationItemInfo(0);
            rotationInfo.setFrom(holder);
            return rotationInfo;
        } else {
            RecyclerView.ItemAnimator.ItemHolderInfo info = new RecyclerView.ItemAnimator.ItemHolderInfo();
            info.setFrom(holder);
            return info;
        }
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder) {
        // Returning true makes RecyclerView reuse the same holder for a change, so the old and new
        // holders are one object and the rotated icon is the one on screen.
        return true;
    }
}
