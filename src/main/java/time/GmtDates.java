/*
 * Builds a GmtDate from a GMT Calendar set to the given epoch milliseconds, or to the current time
 * when the argument is null.
 */
package time;


import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class GmtDates {
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    public static final GmtDate gmtDateAt(Long l) {
        Calendar calendar = Calendar.getInstance(gmtZone, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Zone offset plus daylight-saving offset, in milliseconds
        int i = calendar.get(15) + calendar.get(16);
        int i2 = calendar.get(13);
        int i3 = calendar.get(12);
        int i4 = calendar.get(11);
        // Calendar counts Sunday as 1 through Saturday as 7; ((d + 5) % 7) + 1 moves the start to
        // Monday, so Sunday 1 becomes 7 and Monday 2 becomes 1.
        int iD = ((calendar.get(7) + 5) % 7) + 1;
        int i5 = calendar.get(5);
        int i6 = calendar.get(6);
        // Calendar months start at 0, so January 0 becomes 1.
        int iD2 = calendar.get(2) + 1;
        int i7 = calendar.get(1);
        long timeInMillis = calendar.getTimeInMillis() + i;
        return new GmtDate(i2, i3, i4, iD, i5, i6, iD2, i7, timeInMillis);
    }
}
