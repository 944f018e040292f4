package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when the value is not above the maximum. A null value passes (nothing to check).
 */
public class CheckMax<T extends Number> implements ValueChecker {
    private final T value;
    private final T max;

    public CheckMax(T value, T max) {
        this.value = value;
        this.max = max;
    }

    @Override
    public boolean check() {
        if (value == null || max == null) {
            return true;
        }
        return value.doubleValue() <= max.doubleValue();
    }
}
