package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins two texts; a null or empty part is left out.
     */
    public static String concat(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        return first + second;
    }
}
