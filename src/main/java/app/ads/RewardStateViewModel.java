package app.ads;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

/**
 * A null rewardedAdState means no ad is held, and the next request loads one.
 */
public final class RewardStateViewModel extends ViewModel {
    public final D_2 rewardedAdState = new D_2();
}
