// Stand-in for the consent SDK's ConsentForm (unserved UMP consent SDK): its dismissed listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
