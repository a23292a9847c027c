/*
 * Keeps a typed reference to each view of the quiz layout, so screen code never looks views up by
 * id itself. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up every required view in a fixed order, binds the nested options-button layout
 * through LayoutQuizFabsBinding.bind, and builds the binding only when all are present. The first
 * view not found ends bind through missing, which throws a NullPointerException naming that id's
 * resource. The root view must be a DrawerLayout, since bind casts it.
 */
package ecz.solutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import ecz.solutions.R;

/** View binding of activity_quiz_base, the quiz screen: question, four options, timer, options buttons (include) and drawer. */
public final class ActivityQuizBaseBinding {
    /**
     * The root from bind, cast to DrawerLayout; kept private and handed out only through getRoot.
     */
    private final DrawerLayout rootView;
    /**
     * A binding of the included options-button layout, not a plain view; its buttons are reached
     * as include.minFabSettings and so on, and it is built by LayoutQuizFabsBinding.bind while
     * this class's bind runs.
     */
    public final LayoutQuizFabsBinding include;
    public final TextView tvSubjectName;
    public final TextView numberOfQuestion;
    public final TextView timerText;
    public final TextView tvQuestionTag;
    public final TextView question;
    public final ImageView imgQuestion;
    /**
     * Each of the four options, A to D, has the same group of four views: its RadioButton, the
     * TextView with the option's text, and two Lottie animations named for a correct and a false
     * answer. The groups differ only in their ids.
     */
    public final RadioButton radioOptionA;
    public final TextView tvOptA;
    public final LottieAnimationView lottieCorrectAnswerOptionA;
    public final LottieAnimationView lottieFalseAnswerOptionA;
    public final RadioButton radioOptionB;
    public final TextView tvOptB;
    public final LottieAnimationView lottieCorrectAnswerOptionB;
    public final LottieAnimationView lottieFalseAnswerOptionB;
    public final RadioButton radioOptionC;
    public final TextView tvOptC;
    public final LottieAnimationView lottieCorrectAnswerOptionC;
    public final LottieAnimationView lottieFalseAnswerOptionC;
    public final RadioButton radioOptionD;
    public final TextView tvOptD;
    public final LottieAnimationView lottieCorrectAnswerOptionD;
    public final LottieAnimationView lottieFalseAnswerOptionD;
    public final NavigationView navView;

    /**
     * Private, so an instance only comes from bind, which reaches this constructor only after
     * every lookup returned a view.
     */
    private ActivityQuizBaseBinding(DrawerLayout rootView, LayoutQuizFabsBinding include, TextView tvSubjectName, TextView numberOfQuestion, TextView timerText, TextView tvQuestionTag, TextView question, ImageView imgQuestion, RadioButton radioOptionA, TextView tvOptA, LottieAnimationView lottieCorrectAnswerOptionA, LottieAnimationView lottieFalseAnswerOptionA, RadioButton radioOptionB, TextView tvOptB, LottieAnimationView lottieCorrectAnswerOptionB, LottieAnimationView lottieFalseAnswerOptionB, RadioButton radioOptionC, TextView tvOptC, LottieAnimationView lottieCorrectAnswerOptionC, LottieAnimationView lottieFalseAnswerOptionC, RadioButton radioOptionD, TextView tvOptD, LottieAnimationView lottieCorrectAnswerOptionD, LottieAnimationView lottieFalseAnswerOptionD, NavigationView navView) {
        this.rootView = rootView;
        this.include = include;
        this.tvSubjectName = tvSubjectName;
        this.numberOfQuestion = numberOfQuestion;
        this.timerText = timerText;
        this.tvQuestionTag = tvQuestionTag;
        this.question = question;
        this.imgQuestion = imgQuestion;
        this.radioOptionA = radioOptionA;
        this.tvOptA = tvOptA;
        this.lottieCorrectAnswerOptionA = lottieCorrectAnswerOptionA;
        this.lottieFalseAnswerOptionA = lottieFalseAnswerOptionA;
        this.radioOptionB = radioOptionB;
        this.tvOptB = tvOptB;
        this.lottieCorrectAnswerOptionB = lottieCorrectAnswerOptionB;
        this.lottieFalseAnswerOptionB = lottieFalseAnswerOptionB;
        this.radioOptionC = radioOptionC;
        this.tvOptC = tvOptC;
        this.lottieCorrectAnswerOptionC = lottieCorrectAnswerOptionC;
        this.lottieFalseAnswerOptionC = lottieFalseAnswerOptionC;
        this.radioOptionD = radioOptionD;
        this.tvOptD = tvOptD;
        this.lottieCorrectAnswerOptionD = lottieCorrectAnswerOptionD;
        this.lottieFalseAnswerOptionD = lottieFalseAnswerOptionD;
        this.navView = navView;
    }

    /**
     * Returns the DrawerLayout rather than a plain View, so callers can use drawer methods on it
     * without a cast.
     */
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root takes no layout parameters from a container and is
     * attached nowhere.
     */
    public static ActivityQuizBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it with
     * addView. With attachToParent false, parent may be null and only supplies layout parameters.
     */
    public static ActivityQuizBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so inflate returns the layout's own
        // root instead of parent. The root is then added by hand below, so bind always gets the
        // layout's root.
        View root = inflater.inflate(R.layout.activity_quiz_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing; it only looks views up in a tree that already came from
     * activity_quiz_base, so it also works on a tree inflated elsewhere.
     */
    public static ActivityQuizBaseBinding bind(View rootView) {
        // One id variable is reused for every lookup, so each failing branch passes missing the id
        // it just tried.
        int id = R.id.include;
        // findChildViewById searches the views under rootView. A null result means the tree has no
        // view with that id.
        View included = ViewBindings.findChildViewById(rootView, id);
        if (included == null) {
            return missing(rootView, id);
        }
        // The included layout is bound before the other views are checked. A button missing inside
        // it throws from LayoutQuizFabsBinding.bind with that button's id before any later id of
        // this layout is tried.
        LayoutQuizFabsBinding include = LayoutQuizFabsBinding.bind(included);
        id = R.id.tv_subject_name;
        // findChildViewById is generic, so its result goes straight into a TextView variable. A
        // view with this id but of another class throws ClassCastException here rather than giving
        // null.
        TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
        if (tvSubjectName == null) {
            return missing(rootView, id);
        }
        id = R.id.number_of_question;
        TextView numberOfQuestion = ViewBindings.findChildViewById(rootView, id);
        if (numberOfQuestion == null) {
            return missing(rootView, id);
        }
        id = R.id.timer_text;
        TextView timerText = ViewBindings.findChildViewById(rootView, id);
        if (timerText == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_question_tag;
        TextView tvQuestionTag = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestionTag == null) {
            return missing(rootView, id);
        }
        id = R.id.question;
        TextView question = ViewBindings.findChildViewById(rootView, id);
        if (question == null) {
            return missing(rootView, id);
        }
        id = R.id.img_question;
        ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
        if (imgQuestion == null) {
            return missing(rootView, id);
        }
        id = R.id.radio_option_a;
        RadioButton radioOptionA = ViewBindings.findChildViewById(rootView, id);
        if (radioOptionA == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_opt_a;
        TextView tvOptA = ViewBindings.findChildViewById(rootView, id);
        if (tvOptA == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_correct_answer_option_a;
        LottieAnimationView lottieCorrectAnswerOptionA = ViewBindings.findChildViewById(rootView, id);
        if (lottieCorrectAnswerOptionA == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_false_answer_option_a;
        LottieAnimationView lottieFalseAnswerOptionA = ViewBindings.findChildViewById(rootView, id);
        if (lottieFalseAnswerOptionA == null) {
            return missing(rootView, id);
        }
        id = R.id.radio_option_b;
        RadioButton radioOptionB = ViewBindings.findChildViewById(rootView, id);
        if (radioOptionB == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_opt_b;
        TextView tvOptB = ViewBindings.findChildViewById(rootView, id);
        if (tvOptB == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_correct_answer_option_b;
        LottieAnimationView lottieCorrectAnswerOptionB = ViewBindings.findChildViewById(rootView, id);
        if (lottieCorrectAnswerOptionB == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_false_answer_option_b;
        LottieAnimationView lottieFalseAnswerOptionB = ViewBindings.findChildViewById(rootView, id);
        if (lottieFalseAnswerOptionB == null) {
            return missing(rootView, id);
        }
        id = R.id.radio_option_c;
        RadioButton radioOptionC = ViewBindings.findChildViewById(rootView, id);
        if (radioOptionC == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_opt_c;
        TextView tvOptC = ViewBindings.findChildViewById(rootView, id);
        if (tvOptC == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_correct_answer_option_c;
        LottieAnimationView lottieCorrectAnswerOptionC = ViewBindings.findChildViewById(rootView, id);
        if (lottieCorrectAnswerOptionC == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_false_answer_option_c;
        LottieAnimationView lottieFalseAnswerOptionC = ViewBindings.findChildViewById(rootView, id);
        if (lottieFalseAnswerOptionC == null) {
            return missing(rootView, id);
        }
        id = R.id.radio_option_d;
        RadioButton radioOptionD = ViewBindings.findChildViewById(rootView, id);
        if (radioOptionD == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_opt_d;
        TextView tvOptD = ViewBindings.findChildViewById(rootView, id);
        if (tvOptD == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_correct_answer_option_d;
        LottieAnimationView lottieCorrectAnswerOptionD = ViewBindings.findChildViewById(rootView, id);
        if (lottieCorrectAnswerOptionD == null) {
            return missing(rootView, id);
        }
        id = R.id.lottie_false_answer_option_d;
        LottieAnimationView lottieFalseAnswerOptionD = ViewBindings.findChildViewById(rootView, id);
        if (lottieFalseAnswerOptionD == null) {
            return missing(rootView, id);
        }
        id = R.id.nav_view;
        NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            return missing(rootView, id);
        }
        // Reached only when every lookup succeeded. The cast throws ClassCastException if the
        // tree's root is not a DrawerLayout.
        return new ActivityQuizBaseBinding((DrawerLayout) rootView, include, tvSubjectName, numberOfQuestion, timerText, tvQuestionTag, question, imgQuestion, radioOptionA, tvOptA, lottieCorrectAnswerOptionA, lottieFalseAnswerOptionA, radioOptionB, tvOptB, lottieCorrectAnswerOptionB, lottieFalseAnswerOptionB, radioOptionC, tvOptC, lottieCorrectAnswerOptionC, lottieFalseAnswerOptionC, radioOptionD, tvOptD, lottieCorrectAnswerOptionD, lottieFalseAnswerOptionD, navView);
    }

    /**
     * Declared to return the binding type although it always throws, so each check in bind can be
     * written as return missing(...) and that path ends there.
     */
    private static ActivityQuizBaseBinding missing(View rootView, int id) {
        // getResourceName turns the numeric id into a name of the form package:id/tv_subject_name,
        // so the message tells which view the tree lacks. It throws Resources.NotFoundException
        // instead if the id is unknown to those resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
