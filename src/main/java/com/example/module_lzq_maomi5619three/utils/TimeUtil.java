package com.example.module_lzq_maomi5619three.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the records store them: "yyyy-MM-dd" (AgeCalculator reads them back the same way). */
public class TimeUtil {
    private static final String YMD = "yyyy-MM-dd";

    public static String getDateEN(long millis) {
        return new SimpleDateFormat(YMD, Locale.US).format(new Date(millis));
    }

    /** Today. */
    public static String getYMDtwo() {
        return getDateEN(System.currentTimeMillis());
    }
}
