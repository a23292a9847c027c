/*
 * Looks up an ad unit id. With is_developer set it reads the ad_unity_test_string preference;
 * otherwise it reads the preference named by the tag. The result is trimmed and is never null,
 * because a null value becomes the text "null".
 */
package ecz.solutions.reward_awards_objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.crashreport.AppUtils;

import androidx.annotation.Keep;

public final class AdUnitsKt {
    @Keep
    public static final String assignAdId(String adTag) {

        Intrinsics.checkNotNullParameter(adTag, "adTag");

        return StringsKt.trim((String.valueOf(AppUtils.getAppPrefs().getBoolean("is_developer", false) ? AppUtils.getAppPrefs().getString("ad_unity_test_string", null) : AppUtils.getStringPref(adTag)))).toString();

    }
}
