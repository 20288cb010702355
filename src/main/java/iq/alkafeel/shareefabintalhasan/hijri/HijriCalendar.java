package iq.alkafeel.shareefabintalhasan.hijri;

/**
 * Tabular (arithmetic) Islamic calendar date for a Gregorian date, converted through the Julian
 * Day Number. Leap years of the 30-year cycle: 2, 5, 7, 10, 13, 16, 18, 21, 24, 26, 29; civil
 * epoch 1 Muharram 1 AH = JDN 1948440. Out-of-range days (0, 32 ...) roll over.
 */
public class HijriCalendar {
    public static final long EPOCH_JDN = 1948440L;
    public static final String[] MONTH_NAMES = {"محرم", "صفر", "ربيع الأول", "ربيع الآخر",
            "جمادى الأولى", "جمادى الآخرة", "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة",
            "ذو الحجة"};

    private final int hijriYear, hijriMonth, hijriDay;

    /** From a Gregorian year, month (1-12) and day of month. */
    public HijriCalendar(int year, int month, int day) {
        long n = gregorianToJdn(year, month, day) - EPOCH_JDN;
        long y = Math.floorDiv(30 * n, 10631) + 1;
        while (daysBeforeYear(y) > n) y--;
        while (daysBeforeYear(y + 1) <= n) y++;
        int doy = (int) (n - daysBeforeYear(y));
        int m = 1;
        while (m < 12 && daysBeforeMonth(m + 1) <= doy) m++;
        hijriYear = (int) y;
        hijriMonth = m;
        hijriDay = doy - daysBeforeMonth(m) + 1;
    }

    public int getHijriYear() { return hijriYear; }
    /** Month 1 (Muharram) to 12 (Dhu al-Hijja). */
    public int getHijriMonth() { return hijriMonth; }
    public int getHijriDay() { return hijriDay; }
    public String getHijriMonthName() { return MONTH_NAMES[hijriMonth - 1]; }

    /** True when year y has 355 days (Dhu al-Hijja of 30). */
    public static boolean isLeapYear(long y) {
        return Math.floorMod(14 + 11 * y, 30) < 11;
    }

    /** Days in month m (1-12) of year y. */
    public static int monthLength(long y, int m) {
        return m == 12 && isLeapYear(y) ? 30 : 30 - (m + 1) % 2;
    }

    /** Days from 1 Muharram 1 AH to 1 Muharram of year y. */
    static long daysBeforeYear(long y) {
        return 354 * (y - 1) + Math.floorDiv(3 + 11 * y, 30);
    }

    /** Julian Day Number of the 1st of month m (1-12) of year y. */
    public static long firstOfMonthJdn(long y, int m) {
        return EPOCH_JDN + daysBeforeYear(y) + daysBeforeMonth(m);
    }

    private static int daysBeforeMonth(int m) {
        return (int) Math.ceil(29.5 * (m - 1));
    }

    /** Julian Day Number of a Gregorian date; day may lie outside the month. */
    public static long gregorianToJdn(int year, int month, int day) {
        long a = (14 - month) / 12, y = year + 4800L - a, m = month + 12L * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100)
                + Math.floorDiv(y, 400) - 32045;
    }

    @Override
    public String toString() {
        return hijriDay + " " + getHijriMonthName() + " " + hijriYear;
    }
}
