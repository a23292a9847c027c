package app.chat;

import internal.Intrinsics;

import time.SessionClock;

import storage.AppUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.D_2;
import androidx.lifecycle.W_2;

import runtime.ResultUtils;

public final class ChatAdViewModel extends W_2 {
    public final runtime.Lazy chatAdsLazy;
    public final runtime.Lazy remainingLazy;
    public final D_2 liveData = new D_2();

    public ChatAdViewModel() {
        // The lazy built here is discarded and never read.
        ResultUtils.lazy(LiveDataFactory.liveDataSecond);
        this.chatAdsLazy = ResultUtils.lazy(LiveDataFactory.liveDataThird);
        this.remainingLazy = ResultUtils.lazy(LiveDataFactory.liveDataFirst);
    }

    public final ChatRemainingTimer createCountdownTimer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        long now = SessionClock.now();
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences != null) {
            // The duration is the stored session deadline minus now. A missing key defaults to
            // now, which gives about zero, so the timer finishes at once. A deadline 90000 ms
            // ahead gives about 90 ticks.
            return new ChatRemainingTimer(this, activity, sharedPreferences.getLong("ads_chats_session_interval", now) - SessionClock.now());
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
