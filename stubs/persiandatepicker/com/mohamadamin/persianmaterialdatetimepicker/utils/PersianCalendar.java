// Stand-in for PersianMaterialDateTimePicker's PersianCalendar
// (com.mohamadamin.persianmaterialdatetimepicker.utils), which Maven Central does not serve: a
// GregorianCalendar that also reads and sets its day in the Persian (Solar Hijri) calendar.
// Persian months are 0-based here, like Calendar.MONTH.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    public static final String[] MONTH_NAMES = {"Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar",
            "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"};

    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH))[0];
    }

    /** 0-based: 0 is Farvardin. */
    public int getPersianMonth() {
        return toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH))[1] - 1;
    }

    public int getPersianDay() {
        return toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH))[2];
    }

    /** month is 0-based. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        int[] g = toGregorian(persianYear, persianMonth + 1, persianDay);
        set(g[0], g[1] - 1, g[2]);
    }

    /** Days in a Persian month (month 0-based) of the given year. */
    public static int daysInMonth(int persianYear, int persianMonth) {
        if (persianMonth < 6) return 31;
        if (persianMonth < 11) return 30;
        int[] nextNewYear = toGregorian(persianYear + 1, 1, 1);
        int[] lastMonthStart = toGregorian(persianYear, 12, 1);
        GregorianCalendar a = new GregorianCalendar(lastMonthStart[0], lastMonthStart[1] - 1, lastMonthStart[2]);
        GregorianCalendar b = new GregorianCalendar(nextNewYear[0], nextNewYear[1] - 1, nextNewYear[2]);
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    /** Gregorian (month 1-12) to Persian {year, month 1-12, day}, by the 33-year arithmetic rule. */
    static int[] toPersian(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /** Persian (month 1-12) to Gregorian {year, month 1-12, day}. */
    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668L + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, (int) gd};
    }
}
