package com.zenlabex.android.nc7000_3a_fs.utils;

import java.nio.charset.Charset;
import java.util.Collection;

/**
 * Passes when the length of the value lies in [min, max]. Strings are measured in characters,
 * byte arrays in bytes, collections in elements. A negative max is no upper limit. A null value
 * passes only when min is 0.
 */
public class CheckLength implements ValueChecker {
    private final Object value;
    private final long min;
    private final long max;

    public CheckLength(Object value, long min, long max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean check() {
        long length;
        if (value == null) {
            length = 0;
        } else if (value instanceof CharSequence) {
            length = ((CharSequence) value).length();
        } else if (value instanceof byte[]) {
            length = ((byte[]) value).length;
        } else if (value instanceof Collection) {
            length = ((Collection<?>) value).size();
        } else if (value.getClass().isArray()) {
            length = java.lang.reflect.Array.getLength(value);
        } else {
            length = value.toString().getBytes(Charset.forName("UTF-8")).length;
        }
        return min <= length && (max < 0 || length <= max);
    }
}
