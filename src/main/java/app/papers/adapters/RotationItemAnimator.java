package app.papers.adapters;

import O0.a0_2;
import O0.o0_2;
import O0.s0_2;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import java.util.List;

/**
 * Adds an expand-icon rotation to header rows during change animations.
 */
public final class RotationItemAnimator extends O0.s_2 {
    @Override
    public final boolean a(s0_2 oldHolder, s0_2 newHolder, a0_2 preInfo, a0_2 postInfo) {
        L7.j_2.e(preInfo, "preInfo");
        L7.j_2.e(postInfo, "postInfo");
        // Only header holders with rotation info on both sides animate. All other cases go
        // straight to super.
        if ((preInfo instanceof RotationItemInfo) && (postInfo instanceof RotationItemInfo) && (newHolder instanceof ExpandableViewHolder)) {
            ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) newHolder;
            Property property = View.ROTATION;
            // The rotation runs from the pre angle to the post angle, e.g. 0 to 180.
            float[] rotations = new float[2];
            RotationItemInfo rotationItemInfo = (RotationItemInfo) preInfo;
            rotations[0] = rotationItemInfo.rotation;
            RotationItemInfo rotationItemInfo2 = (RotationItemInfo) postInfo;
            rotations[1] = rotationItemInfo2.rotation;
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(expandableViewHolder.expandIcon, property, rotations);
            rotationAnimator.addListener(new RotationAnimatorListener(newHolder, postInfo, this));
            rotationAnimator.start();
        }
        // super runs in every case, after any rotation has started.
        return super.a(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    public final a0_2 g(o0_2 state, s0_2 holder) {
        L7.j_2.e(state, "state");
        if (holder instanceof ExpandableViewHolder) {
            RotationItemInfo rotationInfo = new RotationItemInfo(0);
            rotationInfo.a(holder);
            return rotationInfo;
        } else {
            a0_2 info = new a0_2(0);
            info.a(holder);
            return info;
        }
    }

    @Override
    public final a0_2 h(o0_2 state, s0_2 holder, List payloads) {
        L7.j_2.e(state, "state");
        L7.j_2.e(payloads, "payloads");
        if (holder instanceof ExpandableViewHolder) {
            RotationItemInfo rotationInfo = new RotationItemInfo(0);
            rotationInfo.a(holder);
            return rotationInfo;
        } else {
            a0_2 info = new a0_2(0);
            info.a(holder);
            return info;
        }
    }

    @Override
    public final boolean j(s0_2 holder) {
        return true;
    }
}
