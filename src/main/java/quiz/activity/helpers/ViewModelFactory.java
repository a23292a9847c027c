package quiz.activity.helpers;

import audio.QuizSoundPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory(0);

    @Override
    public final Object invoke() {
        return new QuizSoundPlayer();
    }

    public ViewModelFactory(int arity) {
        super(arity);
    }
}
