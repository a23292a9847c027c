package timers;

import android.os.CountDownTimer;
import android.support.v4.media.session.b_2;

import app.time.SessionClock;

import viewmodels.SubscriptionViewModel;

/**
 * Counts down the rest of the subscription once a second (kind 2): each tick posts the remaining
 * time as the status text; at the end the subscription is marked as run out.
 */
public final class SubscriptionCountDownTimer extends CountDownTimer {
    public final SubscriptionViewModel viewModel;
    public final int kind;

    public SubscriptionCountDownTimer(SubscriptionViewModel viewModel, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.subscriptionStatus.setValue(SessionClock.formatDuration(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        viewModel.isSubscribed.setValue(!b_2.j());
        viewModel.subscriptionExpired.setValue(!b_2.j());
    }
}
