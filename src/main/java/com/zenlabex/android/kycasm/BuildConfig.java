package com.zenlabex.android.kycasm;

import app.codec.StringDecoder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static int divisor = 2;
    public static int unitStep;
    public static final String LIBRARY_PACKAGE_NAME;
    public static int cursor;
    public static int checksum;
    @Deprecated
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final String FLAVOR;
    public static final String VERSION_NAME;

    static {
        cursor = 32;
        unitStep = 1;
        LIBRARY_PACKAGE_NAME = StringDecoder.decodeText("", '\u00f3', '\u0003');
        // Counter checks that only reshuffle the values above
        int current = cursor;
        if ((unitStep + current) * current % divisor != checksum) {
            cursor = magicValue();
            checksum = magicValue();
        }
        APPLICATION_ID = StringDecoder.decodeText("", 'b', '\u0003');
        String buildType = StringDecoder.decodeText("", '\u00a4', '\u0004');
        int sum = magicValue() + unitStep;
        if (magicValue() * sum % divisor != checksum) {
            int sum1 = magicValue() + unitStep;
            if (magicValue() * sum1 % divisor != zeroValue()) {
                checksum = magicValue();
            }
            checksum = 10;
        }
        BUILD_TYPE = buildType;
        FLAVOR = StringDecoder.decodeText("", '\u00f3', '\0');
        VERSION_NAME = StringDecoder.decodeText("", '_', '\u0004');
    }

    public static int zeroValue() {
        return 0;
    }

    public static int magicValue() {
        return 73;
    }
}
