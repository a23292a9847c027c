package app.papers.adapters;

import O0.a0_2;
import O0.s0_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the icon rotation finishes, pins the final angle and then calls c(holder) on the animator.
 */
public final class RotationAnimatorListener extends AnimatorListenerAdapter {
    public final s0_2 viewHolder;
    public final a0_2 preInfo;
    public final RotationItemAnimator animator;

    public RotationAnimatorListener(s0_2 holder, a0_2 info, RotationItemAnimator rotationItemAnimator) {
        this.viewHolder = holder;
        this.preInfo = info;
        this.animator = rotationItemAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        L7.j_2.e(animation, "animation");
        s0_2 holder = this.viewHolder;
        ((ExpandableViewHolder) holder).expandIcon.setRotation(((RotationItemInfo) this.preInfo).rotation);
        this.animator.c(holder);
    }
}
