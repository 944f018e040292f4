package com.zenlabex.android.nc7000_3a_fs.config;

/**
 * StringBuilder helper of the config dumps.
 */
final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /**
     * Appends a value and the label of the next one.
     */
    static StringBuilder appendPair(StringBuilder builder, Object value, String nextLabel) {
        return builder.append(value).append(nextLabel);
    }
}
