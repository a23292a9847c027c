package viewmodels;

import android.support.v4.media.session.b_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

/**
 * Subscription state of the main screen: isSubscribed (set by its users to !b_2.j()), whether a
 * stored subscription has run out, and the remaining-time text of SubscriptionCountDownTimer.
 * statusLiveData reaches isSubscribed lazily.
 */
public final class SubscriptionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isSubscribed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> subscriptionExpired = new MutableLiveData<>();
    public final MutableLiveData<String> subscriptionStatus = new MutableLiveData<>();
    public final kotlin.Lazy statusLiveData = LazyKt.lazy(() -> isSubscribed);

    /** A subscription was stored and its end has passed. */
    public void checkSubscription() {
        subscriptionExpired.setValue(b_2.p() > 0L && !b_2.j());
    }

    /** Takes the subscription state again from the stored validity. */
    public void refresh() {
        checkSubscription();
    }
}
