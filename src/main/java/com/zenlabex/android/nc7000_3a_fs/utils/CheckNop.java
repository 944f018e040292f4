package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Always passes; stands where a value needs no check.
 */
public class CheckNop implements ValueChecker {
    public CheckNop(Object value) {
    }

    @Override
    public boolean check() {
        return true;
    }
}
