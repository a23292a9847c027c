// Stand-in for the consent SDK's entry point (unserved UMP consent SDK). No consent form is served here: an update records that consent is not required, and ads may then be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new Info(context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
        }
        return info;
    }

    /** With no form to show, the listener is told at once, on the main thread, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                information.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN
                        ? new FormError(2, "Consent information is not up to date.") : null));
    }

    static final class Info implements ConsentInformation {
        private final SharedPreferences store;

        Info(SharedPreferences store) {
            this.store = store;
        }

        @Override
        public int getConsentStatus() {
            return store.getInt("consent_status", ConsentStatus.UNKNOWN);
        }

        /** No form is served, so no privacy options are offered once the information is known. */
        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return getConsentStatus() == ConsentStatus.UNKNOWN
                    ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                store.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply();
            }
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public void reset() {
            store.edit().clear().apply();
        }
    }
}
