package iq.alkafeel.shareefabintalhasan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Prayer times from the sun's position. Constants match MainActivity's Calculation, Juristic,
 * TimeFormat and Time objects; results come in Time order (Fajr .. Isha).
 */
public class PrayerTime {
    public static final int JAFARI = 0, KARACHI = 1, ISNA = 2, MWL = 3, MAKKAH = 4, EGYPT = 5,
            CUSTOM = 6, TEHRAN = 7;
    public static final int SHAFII = 0, HANAFI = 1;
    public static final int TIME24 = 0, TIME12 = 1, TIME12NS = 2, FLOATING = 3;
    public static final String AM = "ص", PM = "م", INVALID = "-----";

    /** Per method: fajr angle, maghrib angle (0 = at sunset), isha angle or minutes, isha is minutes. */
    private static final double[][] METHODS = {
            {16, 4, 14, 0}, {18, 0, 18, 0}, {15, 0, 15, 0}, {18, 0, 17, 0},
            {18.5, 0, 90, 1}, {19.5, 0, 17.5, 0}, {18, 0, 17, 0}, {17.7, 4.5, 14, 0}};

    private int timeFormat = TIME24;
    private int calcMethod = JAFARI;
    private int asrJuristic = SHAFII;
    private double fajrAngle = Double.NaN;
    private int[] offsets = new int[7];

    public int getTimeFormat() { return timeFormat; }
    public void setTimeFormat(int timeFormat) { this.timeFormat = timeFormat; }
    public int getCalcMethod() { return calcMethod; }
    public void setCalcMethod(int calcMethod) { this.calcMethod = calcMethod; }
    public int getAsrJuristic() { return asrJuristic; }
    public void setAsrJuristic(int asrJuristic) { this.asrJuristic = asrJuristic; }

    /** Fajr angle in degrees; overrides the method's value once set. */
    public double getFajrAngle() {
        return Double.isNaN(fajrAngle) ? method()[0] : fajrAngle;
    }
    public void setFajrAngle(double fajrAngle) { this.fajrAngle = fajrAngle; }

    /** Seven minute adjustments in Time order. */
    public int[] getOffsets() { return offsets.clone(); }
    public void setOffsets(int[] offsets) {
        this.offsets = new int[7];
        if (offsets != null) System.arraycopy(offsets, 0, this.offsets, 0, Math.min(7, offsets.length));
    }

    private double[] method() {
        return METHODS[calcMethod >= 0 && calcMethod < METHODS.length ? calcMethod : JAFARI];
    }

    /** Times for the calendar's date, formatted per timeFormat, in Time order. */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude,
                                            double timeZone) {
        return getDatePrayerTimes(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH), latitude, longitude, timeZone);
    }

    /** Same as getPrayerTimes for a Gregorian year, month (1-12) and day. */
    public ArrayList<String> getDatePrayerTimes(int year, int month, int day, double latitude,
                                                double longitude, double timeZone) {
        double[] t = computeTimes(julianDay(year, month, day) - 0.5, latitude, longitude, timeZone);
        ArrayList<String> out = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) out.add(format(t[i] + offsets[i] / 60.0));
        return out;
    }

    /** Julian Day Number of a Gregorian date (day may be out of range, e.g. 0). */
    public static long julianDay(int year, int month, int day) {
        long a = (14 - month) / 12, y = year + 4800L - a, m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100)
                + Math.floorDiv(y, 400) - 32045;
    }

    /** Times in local clock hours (unformatted, without offsets); NaN where undefined. */
    double[] computeTimes(double jd0, double lat, double lng, double tz) {
        double[] m = method();
        double fajr = getFajrAngle(), asrF = asrJuristic == HANAFI ? 2 : 1;
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int iter = 0; iter < 3; iter++) {
            double[] r = new double[7];
            r[0] = sunAngleTime(jd0, t[0], lat, lng, tz, -fajr, true);
            r[1] = sunAngleTime(jd0, t[1], lat, lng, tz, -0.833, true);
            r[2] = noon(jd0, t[2], lng, tz);
            r[3] = sunAngleTime(jd0, t[3], lat, lng, tz, asrAltitude(jd0, t[3], lat, tz, asrF), false);
            r[4] = sunAngleTime(jd0, t[4], lat, lng, tz, -0.833, false);
            r[5] = m[1] == 0 ? r[4] : sunAngleTime(jd0, t[5], lat, lng, tz, -m[1], false);
            r[6] = m[3] == 1 ? r[5] + m[2] / 60 : sunAngleTime(jd0, t[6], lat, lng, tz, -m[2], false);
            for (int i = 0; i < 7; i++) t[i] = Double.isNaN(r[i]) ? t[i] : r[i];
            if (iter == 2) return r;
        }
        return t;
    }

    /** Sun declination (deg) and equation of time (hours) at the given Julian date. */
    private static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.floor(eqt / 24 + 0.5);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    private static double jdAt(double jd0, double hours, double tz) {
        return jd0 + (hours - tz) / 24;
    }

    private static double noon(double jd0, double t, double lng, double tz) {
        return 12 + tz - lng / 15 - sun(jdAt(jd0, t, tz))[1];
    }

    /** Clock time when the sun is at altitude alt (deg), before or after noon. */
    private static double sunAngleTime(double jd0, double t, double lat, double lng, double tz,
                                       double alt, boolean morning) {
        double decl = Math.toRadians(sun(jdAt(jd0, t, tz))[0]), phi = Math.toRadians(lat);
        double c = (Math.sin(Math.toRadians(alt)) - Math.sin(phi) * Math.sin(decl))
                / (Math.cos(phi) * Math.cos(decl));
        if (c < -1 || c > 1) return Double.NaN;
        double h = Math.toDegrees(Math.acos(c)) / 15, n = noon(jd0, t, lng, tz);
        return morning ? n - h : n + h;
    }

    /** Sun altitude (deg) at which a shadow equals factor times the object plus its noon shadow. */
    private static double asrAltitude(double jd0, double t, double lat, double tz, double factor) {
        double decl = sun(jdAt(jd0, t, tz))[0];
        return Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
    }

    private String format(double hours) {
        if (Double.isNaN(hours)) return INVALID;
        if (timeFormat == FLOATING) return String.format(Locale.US, "%.2f", hours);
        int mins = (int) Math.round(hours * 60);
        mins = ((mins % 1440) + 1440) % 1440;
        int h = mins / 60, m = mins % 60;
        if (timeFormat == TIME24) return String.format(Locale.US, "%02d:%02d", h, m);
        String s = String.format(Locale.US, "%d:%02d", (h + 11) % 12 + 1, m);
        return timeFormat == TIME12NS ? s : s + " " + (h < 12 ? AM : PM);
    }
}
