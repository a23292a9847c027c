package ecz.solutions.subjects;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several small screens; kind tells which layout it holds. Kind 8: the
 * score screen (toolbar, tabLayout, viewPager). Kind 9: the results prompt (first is the root,
 * second the level field, third the year field). Kinds 10 and 11: the quiz end and question-count
 * dialogs (primaryButton, secondaryButton and the textView or edit field).
 */
public final class ScoreBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final View third;
    public View toolbar;
    public View tabLayout;
    public View viewPager;
    public View primaryButton;
    public View secondaryButton;
    public View textView;

    public ScoreBinding(ConstraintLayout root, View a, View b, View c, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = a;
        this.second = b;
        this.third = c;
        if (kind == 8) {
            this.toolbar = a;
            this.tabLayout = b;
            this.viewPager = c;
        } else {
            this.primaryButton = a;
            this.secondaryButton = b;
            this.textView = c;
        }
    }

    public ScoreBinding(ConstraintLayout root, View second, View third, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = root;
        this.second = second;
        this.third = third;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The first, second and third views under the names the question-count dialog reads. */
    public View getFirstView() {
        return first;
    }

    public View getSecondView() {
        return second;
    }

    public View getThirdView() {
        return third;
    }
}
