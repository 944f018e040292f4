package com.zenlabex.android.nc7000_3a_fs.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Passes when the value is present: not null, and not an empty string, array, collection or map.
 */
public class CheckEmpty implements ValueChecker {
    private final Object value;

    public CheckEmpty(Object value) {
        this.value = value;
    }

    @Override
    public boolean check() {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() != 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(value) != 0;
        }
        return true;
    }
}
