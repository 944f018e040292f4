package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * One validation rule: the check, and the error code and message to report when it fails.
 */
public class ValueCheckSpec {
    public final ValueChecker checker;
    public final int errorCode;
    public final String errorMsg;

    public ValueCheckSpec(ValueChecker checker, int errorCode, String errorMsg) {
        this.checker = checker;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
