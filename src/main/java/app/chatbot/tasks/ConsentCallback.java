/*
 * Reacts to a consent form being dismissed, for one of two hosts chosen by type. Type 0 treats
 * host as a ChatBotActivity; any other value treats it as a ViewAdPromptFragment. For the
 * activity, it passes the uc held by the activity's ChatAdViewModel a CallbackHub when consent
 * allows ads, then refreshes the options menu if privacy options are required. For the fragment,
 * it shows any error in a Toast. When ads are allowed it also sends the fragment's ad tag, if it
 * is one of two known strings, to SharedDialogRefs.handlerD, then dismisses the fragment.
 */
package app.chatbot.tasks;

import android.widget.Toast;

import app.ads.CallbackHub;
import app.chat.ChatAdViewModel;
import app.dialogs.MessageListener;
import app.dialogs.SharedDialogRefs;
import app.dialogs.ViewAdPromptFragment;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.chatbot.ChatBotActivity;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {

    /**
     * Selects the branch in onConsentFormDismissed and the cast applied to host. 0 means the
     * activity and anything else the fragment.
     */
    public final int type;

    /**
     * Declared as Object because it holds either kind of host. A type that does not match the
     * host's class throws ClassCastException at the cast.
     */
    public final Object host;

    public ConsentCallback(Object obj, int type) {
        this.type = type;
        this.host = obj;
    }

    public final void onConsentFormDismissed(com.google.android.ump.FormError error) {
        String str2;

        switch (this.type) {
            case 0:

                int flag = ChatBotActivity.ZERO_FLAG;

                ChatBotActivity activity = (ChatBotActivity) this.host;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null error means the form closed without one. A non-null error formats its
                // code and message, so code 2 with message "x" gives "2: x".
                if (error != null) {
                    String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));

                    ConsentInformation consentInformation = activity.consentInformation;

                    if (consentInformation != null) {
                        // The result of this call is not used. Whether an ad is requested depends
                        // on the second canRequestAds() call below.
                        consentInformation.canRequestAds();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }

                }

                ConsentInformation consentInformation = activity.consentInformation;
                if (consentInformation != null) {
                    // An ad is requested only when canRequestAds() returns true and the view model already
                    // holds a non-null uc. Otherwise no request is made.
                    if (consentInformation.canRequestAds()) {

                        ChatAdViewModel chatAdViewModel = activity.vmRewardedAdsChats;

                        if (chatAdViewModel != null) {

                            uc adRequester = (uc)chatAdViewModel.liveData.getValue();
                            if (adRequester != null) {
                                // CallbackHub receives the code 7, the view model and the
                                // activity.
                                adRequester.b(activity, new CallbackHub(7, chatAdViewModel, activity));
                            }
                        }

                        else {
                            // Thrown when vmRewardedAdsChats was never set. A view model that is
                            // set but holds a null value skips the request silently.
                            Intrinsics.throwUninitializedPropertyAccessException("vmRewardedAdsChats");
                            throw null;
                        }
                    }

                }

                else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }

                // Reached whenever none of the branches above threw, whether or not an ad was
                // requested.
                if (activity.isPrivacyOptionsRequired()) {
                    activity.invalidateOptionsMenu();
                }

                break;

            default:

                // Every type other than 0 lands here, so host must be a ViewAdPromptFragment.
                ViewAdPromptFragment viewAdPromptFragment = (ViewAdPromptFragment) this.host;

                if (error != null) {
                    String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));

                    // The fragment shows the error, while the activity branch does not.
                    Toast.makeText(viewAdPromptFragment.requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }

                ConsentInformation promptConsent = viewAdPromptFragment.consentInformation;

                if (promptConsent != null) {

                    // When consent still does not allow ads, no message is sent and the fragment
                    // stays open.
                    if (promptConsent.canRequestAds()) {

                        String adTag = viewAdPromptFragment.adTag;

                        String str = "ad_unity_pdf_string";
                        // Passes the matching ad tag to the shared listener, if one is set.
                        if (Intrinsics.areEqual(adTag, "ad_unity_pdf_string")) {
                            MessageListener messageHandler = SharedDialogRefs.handlerD;
                            if (messageHandler != null) {
                                messageHandler.showMessage(str);
                            }
                        }
                        else {
                            str2 = "ad_unity_quiz_string";
                            if (Intrinsics.areEqual(adTag, "ad_unity_quiz_string")) {
                                MessageListener messageHandler2 = SharedDialogRefs.handlerD;
                                if (messageHandler2 != null) {
                                    messageHandler2.showMessage(str2);
                                }
                            }
                        }

                        // Runs whenever canRequestAds() returns true, whatever the tag, after any message has
                        // been sent.
                        viewAdPromptFragment.dismiss();
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }

                break;
        }
    }

}
