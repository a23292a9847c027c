/*
 * Full-screen content callback shared by several ad flows, where kind picks both the type of the
 * stored target and the reaction to each event. Kinds 0 to 3 hold a view model and, when the ad is
 * dismissed or fails to show, launch a coroutine in that view model's scope to reload or reset its
 * ad state. The constructor taking an adapter and a listener sets kind 4 and forwards dismissal
 * and opening to the listener's P object. Because target is stored as Object and cast inside each
 * branch, a kind must be paired with the matching class or the cast throws ClassCastException.
 */
package app.ads;

import android.os.RemoteException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import adslog.Log;
import app.chat.ChatAdViewModel;
import app.chat.ClearPendingAdAction;
import app.chat.ResetChatStateAction;
import app.mediation.InterstitialListener;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.ya;

public final class RewardCallbackAdapter extends FullScreenContentCallback {
    /**
     * Holds a RewardAdViewModel, RewardStateViewModel, QuizRewardAds or ChatAdViewModel for kinds
     * 0 to 3, and an InterstitialListener for kind 4.
     */
    public final Object target;
    public final int kind;

    /**
     * The caller must pass a kind from 0 to 3 that matches the class of viewModel; any other value
     * sends events to the default branches, which cast the view model to InterstitialListener and
     * throw.
     */
    public RewardCallbackAdapter(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    /**
     * Only the listener is stored, the adapter argument is not kept, and kind is fixed at 4 so
     * every event takes the default branches.
     */
    public RewardCallbackAdapter(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.kind = 4;
        this.target = listener;
    }

    private void onAttach() {
    }

    private void onDetach() {
    }

    private void onPause() {
    }

    private void onResume() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                RewardAdViewModel viewModel = (RewardAdViewModel) target;
                // viewModelScope runs on the main thread and is cancelled when the view model is
                // cleared, so a dismissal that arrives after clearing launches nothing that runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCoroutine(viewModel, null));
                return;
            case 1:
                RewardStateViewModel viewModel2 = (RewardStateViewModel) target;
                // Kind 1 clears RewardStateViewModel's stored ad, so the next LoadRewardAdEffect
                // run requests a new one instead of reusing the dismissed ad.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRewardStateWork(viewModel2, null));
                return;
            case 2:
                QuizRewardAds viewModel3 = (QuizRewardAds) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuizReloadCoroutine(viewModel3, null));
                return;
            case 3:
                ChatAdViewModel viewModel4 = (ChatAdViewModel) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetChatStateAction(viewModel4, null));
                return;
            default:
                us listener = (us) (InterstitialListener) target;
                // Preconditions.checkMainThread throws IllegalStateException when the callback
                // arrives off the UI thread, so the listener is never called from a background
                // thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Log.debug("Adapter called onAdClosed.");
                try {
                    // keeps the checked catch valid when the call declares no RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ya) listener.P).c();
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from the forwarded call is logged as a warning and not
                    // rethrown, so the ad flow carries on after the failure.
                    Log.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                RewardAdViewModel viewModel = (RewardAdViewModel) target;
                // On a failed show each view model kind launches its reset coroutine rather than
                // its reload one, the same pattern as dismissal.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCoroutine(viewModel, null));
                return;
            case 1:
                RewardStateViewModel viewModel2 = (RewardStateViewModel) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRewardStateTask(viewModel2, null));
                return;
            case 2:
                QuizRewardAds viewModel3 = (QuizRewardAds) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuizResetCoroutine(viewModel3, null));
                return;
            case 3:
                ChatAdViewModel viewModel4 = (ChatAdViewModel) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearPendingAdAction(viewModel4, null));
                return;
            default:
                // Kind 4 does nothing when an ad fails to show; only dismissal and opening are
                // forwarded to its listener.
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Kinds 0 to 3 take no action when the ad opens; their state only changes on
                // dismissal or failure.
                return;
            default:
                us listener = (us) (InterstitialListener) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Log.debug("Adapter called onAdOpened.");
                try {
                    // keeps the checked catch valid when the call declares no RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ya) listener.P).n();
                    return;
                } catch (RemoteException e) {
                    Log.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

}
