package app.time;

import app.crashreport.AppUtils;

/** The downloads reward counter: rewarded ads still to watch before downloads reopen. */
public final class Clock {

    private Clock() {
    }

    public static int readCounter() {
        return AppUtils.getAppPrefs().getInt("downloads_ads_counter", 3);
    }
}
