package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when the value is a combination of the allowed bits. With exclusiveMask other than -1,
 * at most one bit of that mask may be set. Zero passes only when allowZero is true.
 */
public class CheckBitChoice implements ValueChecker {
    private final Number value;
    private final long allowedBits;
    private final long exclusiveMask;
    private final boolean allowZero;

    public CheckBitChoice(Number value, long allowedBits, long exclusiveMask, boolean allowZero) {
        this.value = value;
        this.allowedBits = allowedBits;
        this.exclusiveMask = exclusiveMask;
        this.allowZero = allowZero;
    }

    @Override
    public boolean check() {
        if (value == null) {
            return allowZero;
        }
        long v = value.longValue();
        if (v == 0) {
            return allowZero;
        }
        if ((v & ~allowedBits) != 0) {
            return false;
        }
        if (exclusiveMask != -1) {
            return Long.bitCount(v & exclusiveMask) <= 1;
        }
        return true;
    }
}
