/*
 * Formats epoch milliseconds with a fresh formatter each call, in the JVM's default time zone.
 */
package com.gardetix.gjfootballs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
