/*
 * Completes a single icon rotation started by RotationItemAnimator.animateChange, keeping the
 * holder, the layout info and the animator that started it.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the icon rotation finishes, pins the final angle and then calls dispatchAnimationFinished(holder) on the animator.
 */
public final class RotationAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * RotationItemAnimator passes the post-layout info here, so the angle pinned at the end is the
     * target angle; the info must be a RotationItemInfo and the holder an ExpandableViewHolder, or
     * the casts in onAnimationEnd throw.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public final RotationItemAnimator animator;

    public RotationAnimatorListener(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info, RotationItemAnimator rotationItemAnimator) {
        this.viewHolder = holder;
        this.preInfo = info;
        this.animator = rotationItemAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        RecyclerView.ViewHolder holder = this.viewHolder;
        ((ExpandableViewHolder) holder).expandIcon.setRotation(((RotationItemInfo) this.preInfo).rotation);
        this.animator.dispatchAnimationFinished(holder);
    }
}
