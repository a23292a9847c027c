/*
 * Coroutine that opens the BaseActivity's drawer from the end edge and counts each opening in the
 * app's shared preferences under open_download_nav_count. It has no suspension points, so both
 * steps run in one pass.
 */
package app.activity.callbacks;

import androidx.core.view.GravityCompat;
import android.content.SharedPreferences;

import androidx.drawerlayout.widget.DrawerLayout;

import app.crashreport.AppUtils;
import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public DownloadNavCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadNavCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadNavCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The drawer opens before the preferences are touched, so it still opens even when
        // appPrefs is unset and an exception follows.
        this.activity.getBinding().drawerLayout.openDrawer(GravityCompat.END);
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences != null) {
            // A missing key reads as 0, so the first opening stores 1. apply writes asynchronously
            // and reports no failure; two overlapping runs could both read the same count.
            int i = sharedPreferences.getInt("open_download_nav_count", 0);
            SharedPreferences editablePreferences = AppUtils.appPrefs;
            if (editablePreferences != null) {
                editablePreferences.edit().putInt("open_download_nav_count", i + 1).apply();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
