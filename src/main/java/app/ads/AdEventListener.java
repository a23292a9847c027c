/*
 * Routes Google Mobile Ads load results to one of four view models, picked by the integer kind
 * given at construction. On failure it launches a coroutine in that view model's scope to clear
 * its ad state. For kinds 0 and 2 it also asks the shared loading dialog, when one is registered,
 * to offer its ad-or-subscription choice. On success it launches a coroutine that hands the loaded
 * ad object to the view model. Because owner is cast on every callback, its class must match kind
 * or the cast throws ClassCastException.
 */
package app.ads;

import app.chat.ChatAdViewModel;
import app.chat.ClearChatStateAction;
import app.chat.PublishChatAdAction;
import app.dialogs.LoadingAdDialogFragment;
import app.dialogs.SharedDialogRefs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.ads.uc;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdEventListener extends com.google.android.gms.ads.AdLoadCallback {
    /**
     * Selects the target class: 0 is RewardAdViewModel, 1 is RewardStateViewModel, 2 is
     * QuizRewardAds and any other value is ChatAdViewModel.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects; nothing checks this until a callback
     * casts it.
     */
    public final ViewModel owner;

    public AdEventListener(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        int value = this.kind;
        ViewModel viewModel = this.owner;
        // Any kind other than 0, 1 or 2 falls to default, so the chat model is the catch-all.
        switch (value) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope((RewardAdViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetSuspendAction((RewardAdViewModel) viewModel, null));
                // The shared dialog reference may be null, in which case only the state reset
                // happens.
                LoadingAdDialogFragment loadingAdDialogFragment = SharedDialogRefs.handlerA;
                if (loadingAdDialogFragment != null) {
                    loadingAdDialogFragment.showAdOrSubscription();
                    return;
                }
                return;
            case 1:
                BuildersKt.launch(ViewModelKt.getViewModelScope((RewardStateViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRewardStateEffect((RewardStateViewModel) viewModel, null));
                return;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope((QuizRewardAds) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuizResetCoroutine((QuizRewardAds) viewModel, null));
                LoadingAdDialogFragment loadingAdDialogFragment2 = SharedDialogRefs.handlerA;
                if (loadingAdDialogFragment2 != null) {
                    loadingAdDialogFragment2.showAdOrSubscription();
                    return;
                }
                return;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope((ChatAdViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearChatStateAction((ChatAdViewModel) viewModel, null));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int value = this.kind;
        ViewModel viewModel = this.owner;
        switch (value) {
            case 0:
                // The SDK delivers the ad as Object; it is cast to uc and null-checked under the
                // name "ad", so a null ad throws before any coroutine starts.
                uc loadedAd = (uc) obj;
                Intrinsics.checkNotNullParameter(loadedAd, "ad");
                // The coroutine runs in viewModelScope and is cancelled if the view model is
                // cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope((RewardAdViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdCoroutine((RewardAdViewModel) viewModel, loadedAd, null));
                return;
            case 1:
                uc loadedAd2 = (uc) obj;
                Intrinsics.checkNotNullParameter(loadedAd2, "ad");
                BuildersKt.launch(ViewModelKt.getViewModelScope((RewardStateViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRewardCallbackEffect((RewardStateViewModel) viewModel, loadedAd2, null));
                return;
            case 2:
                uc loadedAd3 = (uc) obj;
                Intrinsics.checkNotNullParameter(loadedAd3, "ad");
                BuildersKt.launch(ViewModelKt.getViewModelScope((QuizRewardAds) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuizAdLoadedCoroutine((QuizRewardAds) viewModel, loadedAd3, null));
                return;
            default:
                uc it = (uc) obj;
                Intrinsics.checkNotNullParameter(it, "ad");
                BuildersKt.launch(ViewModelKt.getViewModelScope((ChatAdViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishChatAdAction((ChatAdViewModel) viewModel, it, null));
                return;
        }
    }
}
