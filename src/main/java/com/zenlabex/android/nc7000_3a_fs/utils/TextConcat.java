/*
 * Joins two strings, writing any null part as the text null.
 */
package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * String concatenation helper.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
