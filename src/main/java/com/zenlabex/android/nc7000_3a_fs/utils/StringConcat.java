package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * StringBuilder helpers for toString methods.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Appends a value and a closing character, and returns the text.
     */
    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
