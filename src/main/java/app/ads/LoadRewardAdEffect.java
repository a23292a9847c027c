/*
 * Coroutine body that either requests a rewarded ad or acts on the one already held, depending on
 * whether RewardStateViewModel.rewardedAdState is empty. With no ad it shows a "Loading Ad" toast
 * and passes the activity, an ad unit id from AdUnitsKt.assignAdId, a fresh AdRequest and an
 * AdEventListener bound to the view model to uc.a. With an ad present it passes the activity and
 * an ObjectAdapter of kind 0, whose onUserEarnedReward updates the download counters, to the held
 * ad's b method. CheckAndLoadRewardEffect launches it on the main thread.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

public final class LoadRewardAdEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final RewardStateViewModel $viewModel;

    public LoadRewardAdEffect(RewardStateViewModel rewardStateViewModel, Continuation continuation, Activity activity) {
        super(2, continuation);
        this.$viewModel = rewardStateViewModel;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRewardAdEffect(this.$viewModel, continuation, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRewardAdEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RewardStateViewModel rewardStateViewModel = this.$viewModel;
        Object currentAd = rewardStateViewModel.rewardedAdState.getValue();
        Activity activity = this.$activity;
        // A null state means no ad has been stored yet or a previous one was cleared after
        // dismissal or failure, so this run only requests an ad; acting on it takes a later run
        // once the state holds one.
        if (currentAd == null) {
            Toast.makeText(activity, "Loading Ad", Toast.LENGTH_LONG).show();
            String assignAdId = AdUnitsKt.assignAdId("ad_unity_downloads_string");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            uc.a(activity, assignAdId, new AdRequest(requestBuilder), new AdEventListener(rewardStateViewModel, 1));
        } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The state is read a second time and null-checked before use, so a value cleared
            // between the two reads leads to no call at all rather than a NullPointerException.
            uc rewardedAd = (uc) rewardStateViewModel.rewardedAdState.getValue();
            if (rewardedAd != null) {
                rewardedAd.b(activity, new ObjectAdapter(0));
            }
        }
        return Unit.INSTANCE;
    }
}
