package quiz.activity.helpers;

import android.view.animation.AnimationUtils;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FabAnimationProvider extends Lambda implements Function0 {
    // Selects which animation is loaded
    public final int kind;
    public final QuizBaseActivity activity;

    public FabAnimationProvider(QuizBaseActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_collapse_ad_fab);
            case 1 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_collapse_settings_fab);
            case 2 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_collapse_skip_fab);
            case 3 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_expand_ad_fab);
            case 4 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_expand_settings_fab);
            case 5 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_expand_skip_fab);
            case 6 -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_fab_rotate_anti_clockwise);
            default -> AnimationUtils.loadAnimation(this.activity, R.anim.anim_fab_rotate_clockwise);
        };
    }

}
