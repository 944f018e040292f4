package com.zenlabex.android.kycasm.constants;

import app.codec.StringDecoder;

public class CustommerConstants {
    public static int divisorValue = 2;
    public static int multiplierValue = 1;
    public static int counterValue = 89;
    public static int residueValue;
    private static final String PK;

    // The counter checks only update the counters; the key does not depend on them.
    static {
        if ((counterValue + multiplierValue) * counterValue % divisorValue != 0) {
            counterValue = eightyTwoValue();
            residueValue = 52;
        }
        if ((counterValue + multiplierValue) * counterValue % divisorValue != residueValue) {
            counterValue = 81;
            residueValue = 11;
        }
        PK = StringDecoder.decodeSingle("", '\u00ca', '\u0000');
    }

    public static String getPk(){
        if ((counterValue + multiplierValue) * counterValue % divisorValue != 0) {
            counterValue = eightyTwoValue();
            multiplierValue = 55;
        }
        if ((counterValue + multiplierValue) * counterValue % divisorValue != residueValue) {
            counterValue = 97;
            residueValue = 49;
        }
        return StringDecoder.decodeSingle("", '\u0091', '\u0000');
    }

    public static int eightyTwoValue() {
        return 82;
    }
}
