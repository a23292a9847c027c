/*
 * Immutable date and time held as nine fields, built by GmtDates.gmtDateAt. Ordering uses only
 * timestamp, while equality and hashing use all nine fields. So two values with the same timestamp
 * but different calendar fields compare as 0 yet are not equal. dayOfWeek counts 1 to 7 from
 * Monday and month 1 to 12 from January, matching the names toString prints.
 */
package time;


import kotlin.jvm.internal.Intrinsics;


public final class GmtDate implements Comparable {
    public final int seconds;
    public final int minutes;
    public final int hours;
    /**
     * 1 is Monday through 7, Sunday; the constructor rejects 0.
     */
    public final int dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    /**
     * 1 is January through 12, December; the constructor rejects 0.
     */
    public final int month;
    public final int year;
    /**
     * Epoch milliseconds plus the zone and daylight offsets that gmtDateAt adds, which are 0 for
     * GMT.
     */
    public final long timestamp;

    // Computes the date at the epoch; the result is not kept.
    static {
        GmtDates.gmtDateAt(0L);
    }

    public GmtDate(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, long j) {
        // A zero dayOfWeek or month throws NullPointerException naming the field. Other
        // out-of-range values, such as month 13, are accepted and print as "null" in toString.
        if (i4 == 0) throw new NullPointerException("dayOfWeek");
        if (i7 == 0) throw new NullPointerException("month");
        this.seconds = i;
        this.minutes = i2;
        this.hours = i3;
        this.dayOfWeek = i4;
        this.dayOfMonth = i5;
        this.dayOfYear = i6;
        this.month = i7;
        this.year = i8;
        this.timestamp = j;
    }

    @Override
    public final int compareTo(Object obj) {
        GmtDate other = (GmtDate) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        long j = this.timestamp;
        long j2 = other.timestamp;
        // Compares explicitly rather than subtracting the timestamps, so values far apart cannot
        // overflow an int result.
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        if (this.seconds != gmtDate.seconds) {
            return false;
        }
        if (this.minutes != gmtDate.minutes) {
            return false;
        }
        if (this.hours != gmtDate.hours) {
            return false;
        }
        if (this.dayOfWeek != gmtDate.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != gmtDate.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != gmtDate.dayOfYear) {
            return false;
        }
        if (this.month != gmtDate.month) {
            return false;
        }
        if (this.year != gmtDate.year) {
            return false;
        }
        return this.timestamp == gmtDate.timestamp;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear,
        // month and year, then the timestamp folded by XOR of its high and low 32 bits. For
        // example, timestamp 4294967297 (2^32 + 1) has high and low halves of 1 and folds to 0.
        // Overflow wraps.
        return ((((this.month + (((((((((((this.seconds * 31) + this.minutes) * 31) + this.hours) * 31) + this.dayOfWeek) * 31) + this.dayOfMonth) * 31) + this.dayOfYear) * 31)) * 31) + this.year) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
    }

    @Override
    public final String toString() {
        int i = this.seconds;
        int i2 = this.minutes;
        int i3 = this.hours;
        int i4 = this.dayOfWeek;
        String str = "null";
        // Maps 1 to MONDAY through 7 to SUNDAY; any other value prints as "null".
        String str2 = i4 != 1 ? i4 != 2 ? i4 != 3 ? i4 != 4 ? i4 != 5 ? i4 != 6 ? i4 == 7 ? "SUNDAY" : "null" : "SATURDAY" : "FRIDAY" : "THURSDAY" : "WEDNESDAY" : "TUESDAY" : "MONDAY";
        int i5 = this.dayOfMonth;
        int i6 = this.dayOfYear;
        int i7 = this.month;
        // Months 1 to 12 map to their names; anything else keeps the "null" default set above.
        switch (i7) {
            case 1:
                str = "JANUARY";
                break;
            case 2:
                str = "FEBRUARY";
                break;
            case 3:
                str = "MARCH";
                break;
            case 4:
                str = "APRIL";
                break;
            case 5:
                str = "MAY";
                break;
            case 6:
                str = "JUNE";
                break;
            case 7:
                str = "JULY";
                break;
            case 8:
                str = "AUGUST";
                break;
            case 9:
                str = "SEPTEMBER";
                break;
            case 10:
                str = "OCTOBER";
                break;
            case 11:
                str = "NOVEMBER";
                break;
            case 12:
                str = "DECEMBER";
                break;
        }
        int i8 = this.year;
        long j = this.timestamp;
        StringBuilder sb = new StringBuilder("GMTDate(seconds=");
        sb.append(i);
        sb.append(", minutes=");
        sb.append(i2);
        sb.append(", hours=");
        sb.append(i3);
        sb.append(", dayOfWeek=");
        sb.append(str2);
        sb.append(", dayOfMonth=");
        sb.append(i5);
        sb.append(", dayOfYear=");
        sb.append(i6);
        sb.append(", month=");
        sb.append(str);
        sb.append(", year=");
        sb.append(i8);
        sb.append(", timestamp=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
