package app.ads;

import U7.E_2;

/**
 * Clears rewardedAd so the next ShowAdCoroutine run loads a new ad rather than showing the
 * previous one.
 */
public final class ReloadCoroutine extends E7.i_2 implements K7.p_2 {
    public final RewardAdViewModel viewModel;

    public ReloadCoroutine(RewardAdViewModel rewardAdViewModel, C7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 continuation) {
        return new ReloadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine) create((E_2) scope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2.e(result);
        this.viewModel.rewardedAd.j(null);
        return y7.w_2.a;
    }
}
