package app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the remaining time of a countdown as text; QuizCountDownTimer (any kind but 0 and 1) updates it each tick. */
public final class TimerViewModel extends ViewModel {
    public final Lazy<MutableLiveData<String>> remainingTime = LazyKt.lazy(() -> new MutableLiveData<>());
}
