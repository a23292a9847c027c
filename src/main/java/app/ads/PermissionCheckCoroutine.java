package app.ads;

import U7.E_2;
import U7.G_2;

import android.app.Activity;

import app.util.NetworkUtils;

public final class PermissionCheckCoroutine extends E7.i_2 implements K7.p_2 {
    public final Activity activity;
    public final RewardAdViewModel viewModel;

    public PermissionCheckCoroutine(RewardAdViewModel rewardAdViewModel, C7.d_2 continuation, Activity activity) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = rewardAdViewModel;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 continuation) {
        Activity activity = this.activity;
        return new PermissionCheckCoroutine(this.viewModel, continuation, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PermissionCheckCoroutine) create((E_2) scope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    /**
     * ShowAdCoroutine starts only when NetworkUtils reports a connection. Offline, the call ends
     * silently with no load, show or message.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2.e(result);
        Activity activity = this.activity;
        if (NetworkUtils.checkInternetConnection(activity, 2)) {
            G_2.s(G_2.d(), null, null, new ShowAdCoroutine(this.viewModel, null, activity), 3);
        }
        return y7.w_2.a;
    }
}
