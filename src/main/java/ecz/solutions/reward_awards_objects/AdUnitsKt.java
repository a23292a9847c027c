package ecz.solutions.reward_awards_objects;

import L7.j_2;

import S7.f_2;

import app.crashreport.AppUtils;

import androidx.annotation.Keep;

public final class AdUnitsKt {
    @Keep
    public static final String assignAdId(String adTag) {

        j_2.e(adTag, "adTag");

        // In developer mode the test string replaces the tag's preference; a missing value becomes
        // "null".
        return f_2.v0((String.valueOf(AppUtils.getAppPrefs().getBoolean("is_developer", false) ? AppUtils.getAppPrefs().getString("ad_unity_test_string", null) : AppUtils.getStringPref(adTag)))).toString();

    }
}
