package app.ads;

import app.adrequest.RequestBuilder;
import app.adsdk.LoadRequest;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.intrinsics.Intrinsics;
import app.lambdas.SuspendLambda;
import app.results.Results;
import app.results.UnitValue;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

/**
 * A single run either loads an ad or shows the held one, never both; which one depends on whether
 * rewardedAdState is null.
 */
public final class LoadRewardAdEffect extends SuspendLambda implements Function2 {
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
        return ((LoadRewardAdEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        RewardStateViewModel rewardStateViewModel = this.$viewModel;
        Object currentAd = rewardStateViewModel.rewardedAdState.d();
        Activity activity = this.$activity;
        if (currentAd == null) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "Loading Ad", 1).show();
            String assignAdId = AdUnitsKt.assignAdId("ad_unity_downloads_string");
            RequestBuilder requestBuilder = new RequestBuilder(5);
            // The loaded ad is delivered through AdEventListener kind 1; this run itself does not
            // change rewardedAdState.
            uc.a(activity, assignAdId, new LoadRequest(requestBuilder), new AdEventListener(rewardStateViewModel, 1));
        } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // State is read again here; if it has been cleared since the first check, nothing is
            // shown.
            uc rewardedAd = (uc) rewardStateViewModel.rewardedAdState.d();
            if (rewardedAd != null) {
                // Kind 0 has no effect on the reward callback, which does not look at kind.
                rewardedAd.b(activity, new ObjectAdapter(0));
            }
        }
        return UnitValue.INSTANCE;
    }
}
