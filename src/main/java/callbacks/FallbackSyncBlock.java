package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import remote.StoreRegistry;
import util.AppUtils;

import ecz.solutions.activities.FullscreenActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO scope on the first start (no configs yet): with a connection, reads the CONFIGS
 * node once into the preferences and then goes on; without one, offers the fetch button.
 */
public final class FallbackSyncBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullscreenActivity activity;

    public FallbackSyncBlock(FullscreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FallbackSyncBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FallbackSyncBlock block = (FallbackSyncBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FullscreenActivity activity = this.activity;
        if (AppUtils.hasInternet(activity, false)) {
            StoreRegistry.getInstance().ref("CONFIGS").listenOnce(new ConfigSnapshotListener(activity));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showRetry(activity));
        }
        return Unit.INSTANCE;
    }

    /** Hides the progress and shows the fetch button (main thread). */
    public static void showRetry(FullscreenActivity activity) {
        if (activity.binding == null || activity.isFinishing()) {
            return;
        }
        activity.getBinding().progressBar.setVisibility(View.GONE);
        activity.getBinding().idBtnFetchData.setVisibility(View.VISIBLE);
    }
}
