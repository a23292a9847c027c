/*
 * Holds the chat screen's ad state: liveData keeps the currently loaded ad object or null, and two
 * lazily built live data holders carry display text. The coroutine actions in this package read
 * and replace liveData, and createCountdownTimer builds a ChatRemainingTimer that writes into
 * chatAdsLazy.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import time.SessionClock;

import app.crashreport.AppUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

public final class ChatAdViewModel extends ViewModel {
    /**
     * Receives the countdown text on each tick and, when the countdown ends, the remaining-chats
     * message; created on first getValue().
     */
    public final kotlin.Lazy chatAdsLazy;
    public final kotlin.Lazy pointsMessage;
    /**
     * Null means no ad is held, which is the condition LoadChatAdAction checks before requesting
     * one.
     */
    public final MutableLiveData liveData = new MutableLiveData();

    public ChatAdViewModel() {
        LazyKt.lazy(LiveDataFactory.liveDataSecond);
        this.chatAdsLazy = LazyKt.lazy(LiveDataFactory.liveDataThird);
        this.pointsMessage = LazyKt.lazy(LiveDataFactory.liveDataFirst);
    }

    /**
     * The returned timer is not started; the caller must call start(). Throws if AppUtils.appPrefs
     * has not been set.
     */
    public final ChatRemainingTimer createCountdownTimer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        long now = SessionClock.now();
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences != null) {
            // Remaining time is the stored end timestamp minus the current clock, e.g. stored
            // now+90000 gives a 90-second countdown; with no stored value the default of now
            // yields roughly zero.
            return new ChatRemainingTimer(this, activity, sharedPreferences.getLong("ads_chats_session_interval", now) - SessionClock.now());
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
