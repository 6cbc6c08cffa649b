/*
 * Helpers for date and time text: formatting a duration as a clock string, formatting or parsing
 * dates with a caller-given pattern, and finding the end of today. getTodayEndMillis chains
 * formatDate and parseDate, and turns a null from either into -1 by letting the null checks throw
 * inside its own catch.
 */
package com.mc.cpyr.module_magic_camera.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimeUtils {
    public static final TimeUtils instance = new TimeUtils();

    private TimeUtils() {

    }

    // Formats the time-of-day part of a millisecond duration as HH:mm:ss.
    public final String formatDuration(long millis) {
        long dayMillis = 86400000;
        // Removes whole days first. For example, 90061000 ms is one day plus 3661000 ms, which
        // becomes 1 h, 1 min and 1 s, giving "01:01:01".
        long it = millis - millis / dayMillis * dayMillis;
        long hourMillis = 3600000;
        long hh = it / hourMillis;
        it -= hourMillis * hh;
        long minuteMillis = 60000;
        long mm = it / minuteMillis;
        long ss = (it - minuteMillis * mm) / 1000;
        StringBuilder sb = new StringBuilder();
        if (hh < 10) {
            sb.append("0");
        }

        sb.append(hh);
        sb.append(":");
        if (mm < 10) {
            sb.append("0");
        }

        sb.append(mm);
        sb.append(":");
        if (ss < 10) {
            sb.append("0");
        }

        sb.append(ss);
        return sb.toString();
    }

    public final String formatDate(String formatText) {
        String formatDate = null;

        try {
            // An invalid pattern throws here and is caught below, so the method returns null and
            // does not fail.
            SimpleDateFormat sdf = new SimpleDateFormat(formatText);
            Date now = new GregorianCalendar().getTime();
            formatDate = sdf.format(now);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatDate;
    }

    public final Date parseDate(String dateText, String formatText) {
        Date parseDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatText);

        try {
            // Only ParseException is caught; text that does not match the pattern gives null.
            parseDate = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parseDate;
    }

    // Millis of the midnight that ends today, or -1 on failure.
    public final long getTodayEndMillis() {
        long todayEndMillis = -1L;

        try {
            String today = this.formatDate("yyyy-MM-dd");
            Intrinsics.checkNotNull(today);
            // SimpleDateFormat is lenient by default, so hour 24 rolls over to 00:00:00 of the
            // next day.
            Date end = this.parseDate(today + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
            Intrinsics.checkNotNull(end);
            todayEndMillis = end.getTime();
        } catch (Exception ignored) {
        }

        return todayEndMillis;
    }
}
