// Stand-in for RxTool's com.vondear.rxtool.RxTimeTool: converts between date text and Unix
// timestamps in seconds, as the server reads and writes them.
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {

    private RxTimeTool() {}

    /** Date text in the pattern -> timestamp in seconds, e.g. ("yyyy-MM-dd", "2020-01-06"). */
    public static String b(String pattern, String date) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Timestamp in seconds -> date text in the pattern. */
    public static String c(String seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
