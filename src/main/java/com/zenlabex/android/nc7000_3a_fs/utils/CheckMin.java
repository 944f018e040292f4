package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when the value is not below the minimum. A null value passes (nothing to check).
 */
public class CheckMin<T extends Number> implements ValueChecker {
    private final T value;
    private final T min;

    public CheckMin(T value, T min) {
        this.value = value;
        this.min = min;
    }

    @Override
    public boolean check() {
        if (value == null || min == null) {
            return true;
        }
        return value.doubleValue() >= min.doubleValue();
    }
}
