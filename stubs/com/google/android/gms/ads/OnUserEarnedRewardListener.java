// Stand-in for the ads SDK's OnUserEarnedRewardListener (unserved ads SDK): told the reward of a watched rewarded ad.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.K4_2;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(K4_2 rewardItem);
}
