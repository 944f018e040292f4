package com.zenlabex.android.ivsmapper.util;

import android.util.Log;

import util.IntMath;

import app.codec.StringDecoder;

/**
 * Simple logging class
 */
public class Logger {
    // Counters that are only shuffled around by the checks below
    public static int step;
    public static int divisor;
    public static int cursor;
    public static int checksum;
    private static final String TAG;

    static {
        cursor = 8;
        step = 1;
        divisor = 2;
        int current = cursor;
        if ((step + current) * current % divisor != checksum) {
            cursor = 0;
            checksum = resetValue();
        }
        int current1 = cursor;
        int remainder = (step + current1) * current1 % divisorValue();
        int sum = checksum;
        int current2 = cursor;
        if ((step + current2) * current2 % divisor != sum) {
            cursor = 91;
            checksum = 65;
        }
        if (remainder != sum) {
            cursor = 49;
            checksum = resetValue();
        }
        TAG = StringDecoder.decodeWithDecoder("", 'm', '\u00b7', '\u0001');
    }

    public static int resetValue() {
        return 12;
    }

    public static int unitValue() {
        return 1;
    }

    public static int divisorValue() {
        return 2;
    }

    /**
     * Prints asked values to {@code Log.d} method
     * @param message which asked for printing in possible string
     */
    public static void d(String message) {
        String key = StringDecoder.decodeWithDecoder("", 'a', '\u00ac', '\u0001');
        int current = cursor;
        int product = (step + current) * current;
        if (product % divisorValue() != checksum) {
            cursor = resetValue();
            checksum = 22;
        }
        if (!key.equals(StringDecoder.decodeWithDecoder("", 'u', '\u0013', '\u0003'))) {
            return;
        }
        int current1 = cursor;
        if ((step + current1) * current1 % divisor != 0) {
            cursor = resetValue();
            checksum = 1;
        }
        Log.d(StringDecoder.decodeWithDecoder("", '\u00ca', 'T', '\u0003'), message);
    }

    /**
     * Prints asked values to {@code Log.e} method
     * @param message which asked for printing in possible string
     */
    public static void e(String message) {
        int current = cursor;
        if ((step + current) * current % divisor != 0) {
            cursor = 82;
            checksum = resetValue();
        }
        String first = StringDecoder.decodeKeyed("", '\u00be', '\u0003');
        String second = StringDecoder.decodeKeyed("", '\u0097', '\u0004');
        current = cursor;
        if ((step + current) * current % divisor != 0) {
            cursor = 67;
            checksum = resetValue();
        }
        if (!first.equals(second)) {
            return;
        }
        Log.e(StringDecoder.decodeWithDecoder("", '\u00a0', '\u00fb', '\u0001'), message);
    }

    /**
     * Prints asked values to {@code Log.i} method
     * @param message which asked for printing in possible string
     */
    public static void i(String message) {
        String first = StringDecoder.decodeKeyed("", '\u00e5', '\u0004');
        String second = StringDecoder.decodeKeyed("", '\u00fa', '\u0005');
        int current = cursor;
        int currentStep = step;
        int currentDivisor = divisor;
        if ((current + currentStep) * current % currentDivisor != 0) {
            cursor = 46;
            checksum = 49;
        }
        int sum = current + currentStep;
        int current1 = cursor;
        int remainder = sum * current1 % currentDivisor;
        int currentChecksum = checksum;
        if (remainder != currentChecksum) {
            if (IntMath.combine(currentStep, current1, current1, currentDivisor) != currentChecksum) {
                cursor = resetValue();
                checksum = resetValue();
            }
            cursor = resetValue();
            checksum = resetValue();
        }
        if (!first.equals(second)) {
            return;
        }
        Log.i(StringDecoder.decodeKeyed("", '\u00cc', '\u0001'), message);
    }

    /**
     * Prints asked values to {@code Log.w} method
     * @param message which asked for printing in possible string
     */
    public static void w(String message) {
        int current = cursor;
        int currentStep = step;
        int currentDivisor = divisor;
        int remainder = (current + currentStep) * current % currentDivisor;
        int currentChecksum = checksum;
        if (remainder != currentChecksum) {
            if (IntMath.combine(current, currentStep, current, currentDivisor) != currentChecksum) {
                cursor = 97;
                checksum = 88;
            }
            cursor = 79;
            int combined = IntMath.combine(currentStep, 79, 79, currentDivisor);
            if (combined != 0) {
                cursor = resetValue();
                checksum = 97;
            }
            checksum = 95;
        }
        if (!StringDecoder.decodeWithDecoder("", 'P', '\u00cf', '\0')
                .equals(StringDecoder.decodeKeyed("", '\u0099', '\u0003'))) {
            return;
        }
        Log.w(StringDecoder.decodeKeyed("", '\r', '\u0003'), message);
    }
}
