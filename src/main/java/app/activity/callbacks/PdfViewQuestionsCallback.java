/*
 * One-argument callback for PdfViewQuestions whose meaning depends on type. Type 0 receives the
 * favourite flag, stores it on the screen and shows or hides the toolbar favourites icon. Any
 * other type receives a uc value and, when it is non-null, either prompts with a Snackbar whose
 * "View" action goes to ActionClickListener or calls showRewardAd directly. Which of the two
 * happens depends on PointsPrefs.hasPoints("docs_points"). Both branches return Unit.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.R;
import ecz.solutions.activities.PdfViewQuestions;

import bindings.PdfViewBinding;

import com.google.android.material.snackbar.Snackbar;

import app.ads.RewardAdViewModel;
import app.click.ActionClickListener;
import app.helper.PointsPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PdfViewQuestionsCallback extends Lambda implements Function1 {
    public final int type;
    public final PdfViewQuestions activity;

    public PdfViewQuestionsCallback(PdfViewQuestions pdfViewQuestions, int type) {
        super(1);
        this.type = type;
        this.activity = pdfViewQuestions;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PdfViewQuestions pdfViewQuestions = this.activity;
        switch (this.type) {
            case 0:
                Boolean favorite = (Boolean) obj;
                // A null Boolean throws here, before isFavorite is changed.
                Intrinsics.checkNotNull(favorite);
                pdfViewQuestions.isFavorite = favorite;
                if (favorite.booleanValue()) {
                    PdfViewBinding pdfViewQuestionsBinding = pdfViewQuestions.binding;
                    // binding must be set before a favourite value arrives, in either branch.
                    if (pdfViewQuestionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pdfViewQuestionsBinding.toolbarFavoritesIcon.setVisibility(View.VISIBLE);
                } else {
                    // GONE hides the icon without keeping its space, while the other branch
                    // shows it.
                    PdfViewBinding pdfViewQuestionsBinding2 = pdfViewQuestions.binding;
                    if (pdfViewQuestionsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pdfViewQuestionsBinding2.toolbarFavoritesIcon.setVisibility(View.GONE);
                }
                return unit;
            default:
                uc rewardedAd = (uc) obj;
                // A null argument does nothing and returns Unit.
                if (rewardedAd != null) {
                    // With "docs_points" present the user is prompted first; without it the ad is
                    // shown at once through showRewardAd.
                    if (PointsPrefs.hasPoints("docs_points")) {
                        int defaultState = PdfViewQuestions.DEFAULT_STATE;
                        pdfViewQuestions.getClass();
                        if (PointsPrefs.hasPoints("docs_points")) {
                            RewardAdViewModel rewardAdViewModel = pdfViewQuestions.vmDocsAdsRewardAds;
                            if (rewardAdViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                                throw null;
                            }
                            // The prompt depends on the view model's current rewardedAd value, not
                            // on the argument. A null current value therefore suppresses the
                            // Snackbar even when a non-null argument arrived.
                            if (((uc) rewardAdViewModel.rewardedAd.getValue()) != null) {
                                PdfViewBinding pdfViewQuestionsBinding3 = pdfViewQuestions.binding;
                                if (pdfViewQuestionsBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String string = pdfViewQuestions.getString(R.string.prompt_msg_docs_view_ad);
                                // -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until it
                                // is dismissed or its action is used. The root view is cast to
                                // CoordinatorLayout and throws if it is another type.
                                Snackbar rewardListener = Snackbar.make((CoordinatorLayout) pdfViewQuestionsBinding3.root, string, -2);
                                rewardListener.setAction("View", new ActionClickListener(3, pdfViewQuestions, rewardListener));
                                rewardListener.show();
                            }
                        }
                    } else {
                        RewardAdViewModel rewardAdViewModel2 = pdfViewQuestions.vmDocsAdsRewardAds;
                        // As in the prompt path, an unset view model throws before showRewardAd is
                        // reached.
                        if (rewardAdViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
                            throw null;
                        }
                        rewardAdViewModel2.showRewardAd(pdfViewQuestions);
                    }
                }
                return unit;
        }
    }
}
