/*
 * Holds the current rewarded ad, or null when none is ready, in LiveData.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RewardStateViewModel extends ViewModel {
    public final MutableLiveData rewardedAdState = new MutableLiveData();
}
