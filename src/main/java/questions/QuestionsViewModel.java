package questions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** State of the paper screen: whether the paper on screen is a favourite. */
public final class QuestionsViewModel extends ViewModel {
    public final Lazy<MutableLiveData<Boolean>> questionsState = LazyKt.lazy(MutableLiveData::new);
}
