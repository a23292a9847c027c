package app.ads;

import app.chat.ChatAdViewModel;
import app.chat.ClearChatStateAction;
import app.chat.PublishChatAdAction;
import app.dialogs.LoadingAdDialogFragment;
import app.dialogs.SharedDialogRefs;

import androidx.lifecycle.Q;
import androidx.lifecycle.W_2;

import com.google.android.gms.internal.ads.uc;

import U7.G_2;

/**
 * kind picks the owner's type: 0 RewardAdViewModel, 1 RewardStateViewModel, 2 RewardAdsViewModel,
 * anything else ChatAdViewModel. The owner must match, or the casts throw.
 */
public final class AdEventListener extends B2.b_2 {
    public final int kind;
    public final W_2 owner;

    public AdEventListener(W_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Load failure clears the matching view model's state in its own coroutine scope. For kinds 0
     * and 2 an open loading dialog also switches to its ad-or-subscription choice.
     */
    @Override
    public final void z(q2.i_2 adError) {
        int value = this.kind;
        W_2 viewModel = this.owner;
        switch (value) {
            case 0:
                G_2.s(Q.h((RewardAdViewModel) viewModel), null, null, new ResetSuspendAction((RewardAdViewModel) viewModel, null), 3);
                LoadingAdDialogFragment loadingAdDialogFragment = SharedDialogRefs.loadingDialog;
                if (loadingAdDialogFragment != null) {
                    loadingAdDialogFragment.showAdOrSubscription();
                    return;
                }
                return;
            case 1:
                G_2.s(Q.h((RewardStateViewModel) viewModel), null, null, new ClearRewardStateEffect((RewardStateViewModel) viewModel, null), 3);
                return;
            case 2:
                G_2.s(Q.h((RewardAdsViewModel) viewModel), null, null, new FeedbackDialog((RewardAdsViewModel) viewModel, null), 3);
                LoadingAdDialogFragment loadingAdDialogFragment2 = SharedDialogRefs.loadingDialog;
                if (loadingAdDialogFragment2 != null) {
                    loadingAdDialogFragment2.showAdOrSubscription();
                    return;
                }
                return;
            default:
                G_2.s(Q.h((ChatAdViewModel) viewModel), null, null, new ClearChatStateAction((ChatAdViewModel) viewModel, null), 3);
                return;
        }
    }

    /**
     * Load success hands the ad to the kind's coroutine, which stores or publishes it. A null ad
     * fails the check before any launch.
     */
    @Override
    public final void A(Object obj) {
        int value = this.kind;
        W_2 viewModel = this.owner;
        switch (value) {
            case 0:
                uc loadedAd = (uc) obj;
                L7.j_2.e(loadedAd, "ad");
                G_2.s(Q.h((RewardAdViewModel) viewModel), null, null, new LoadAdCoroutine((RewardAdViewModel) viewModel, loadedAd, null), 3);
                return;
            case 1:
                uc loadedAd2 = (uc) obj;
                L7.j_2.e(loadedAd2, "ad");
                G_2.s(Q.h((RewardStateViewModel) viewModel), null, null, new SetRewardCallbackEffect((RewardStateViewModel) viewModel, loadedAd2, null), 3);
                return;
            case 2:
                uc loadedAd3 = (uc) obj;
                L7.j_2.e(loadedAd3, "ad");
                G_2.s(Q.h((RewardAdsViewModel) viewModel), null, null, new QuizAdLoadedCoroutine((RewardAdsViewModel) viewModel, loadedAd3, null), 3);
                return;
            default:
                uc it = (uc) obj;
                L7.j_2.e(it, "ad");
                G_2.s(Q.h((ChatAdViewModel) viewModel), null, null, new PublishChatAdAction((ChatAdViewModel) viewModel, it, null), 3);
                return;
        }
    }
}
