package com.galbevo.newenergy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Conversions between the date texts the screens show and numbers.
 */
public class DataTransformUtil {

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text, or 0 when it does not parse.
     */
    public static Long getLongFromString(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
