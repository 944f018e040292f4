package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when the value is not null.
 */
public class CheckNull implements ValueChecker {
    private final Object value;

    public CheckNull(Object value) {
        this.value = value;
    }

    @Override
    public boolean check() {
        return value != null;
    }
}
