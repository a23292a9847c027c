/*
 * Counts down the chat ad interval once per second, publishing the formatted remaining time into
 * the view model's chatAdsLazy live data. When it finishes it replaces that text with a localized
 * message showing how many chats remain. Both callbacks call LiveData.setValue, which requires the
 * main thread.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import time.SessionClock;

import app.crashreport.AppUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import ecz.solutions.R;

public final class ChatRemainingTimer extends CountDownTimer {
    public final Activity activity;
    public final ChatAdViewModel viewModel;

    public ChatRemainingTimer(ChatAdViewModel chatAdViewModel, Activity activity, long millisInFuture) {
        // The second argument makes onTick fire every 1000 ms.
        super(millisInFuture, 1000L);
        this.viewModel = chatAdViewModel;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        MutableLiveData liveData = (MutableLiveData) this.viewModel.chatAdsLazy.getValue();
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // Falls back to 2 when no maximum has been stored.
        int maxChats = sharedPreferences.getInt("ads_chat_max_int", 2);
        SharedPreferences sharedPreferences2 = AppUtils.appPrefs;
        if (sharedPreferences2 != null) {
            // The count is resolved in order: prefs_remaining_chat, else ads_chat_max_int, else 2;
            // with neither key stored the message shows "2".
            liveData.setValue(this.activity.getString(R.string.str_chat_remaining_ads, String.valueOf(sharedPreferences.getInt("prefs_remaining_chat", sharedPreferences2.getInt("ads_chat_max_int", maxChats)))));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ((MutableLiveData) this.viewModel.chatAdsLazy.getValue()).setValue(SessionClock.formatTime(true, millisUntilFinished));
    }
}
