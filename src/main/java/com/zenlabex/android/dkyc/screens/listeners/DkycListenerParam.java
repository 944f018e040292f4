/*
 * Holds a listener's settings: a save-file target plus, depending on which of four constructors is
 * used, a card type with score threshold, a document file path, or a verify flag. Fields the
 * chosen constructor leaves out keep Java defaults (null, 0f), except hasVerify, which starts
 * true. Each getter first runs arithmetic checks on static guard fields shared by every instance,
 * then returns its field unchanged.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class DkycListenerParam {

    /**
     * These are public and static, so any code can change them for all instances. With guardStep 1
     * and guardDivisor 2, each (v+1)*v % 2 check multiplies two consecutive integers, e.g.
     * (1+19)*19 = 380 and 380 % 2 = 0. The result stays 0 even after int overflow, so branches
     * comparing against 0 or a zero guardResult do not run.
     */
    public static int guardValue = 19;
    public static int guardDivisor = 2;
    public static int guardStep = 1;
    public static int guardResult = 0;

    public static int getSeedValue() {
        return 35;
    }

    public static int getModulusValue() {
        return 2;
    }

    public static int getUnitValue() {
        return 1;
    }

    private SaveFile saveFileSuffix;
    private String cardType;
    private float scoreThreshold;
    private String docFilePath;
    /**
     * Only the boolean constructor can set this to false.
     */
    private boolean hasVerify = true;

    public DkycListenerParam(SaveFile saveFileSuffix) {
        this.saveFileSuffix = saveFileSuffix;
    }

    public DkycListenerParam(SaveFile saveFileSuffix, String docFilePath) {
        this.saveFileSuffix = saveFileSuffix;
        this.docFilePath = docFilePath;
    }

    public DkycListenerParam(SaveFile saveFileSuffix, boolean hasVerify) {
        this.saveFileSuffix = saveFileSuffix;
        this.hasVerify = hasVerify;
    }

    public DkycListenerParam(String cardType, float scoreThreshold, SaveFile saveFileSuffix) {
        this.cardType = cardType;
        this.scoreThreshold = scoreThreshold;
        this.saveFileSuffix = saveFileSuffix;
    }

    public String getCardType() {
        final int value = guardValue;
        // Both checks read the local copy taken before either branch may reassign guardValue, so
        // they test the same value.
        if ((guardStep + value) * value % guardDivisor != 0) {
            guardValue = getSeedValue();
            guardResult = getSeedValue();
        }
        if (value * (guardStep + value) % guardDivisor != 0) {
            guardValue = getSeedValue();
            guardResult = getSeedValue();
        }

        final String type = cardType;
        if ((guardStep + guardValue) * guardValue % guardDivisor != 0) {
            guardValue = 94;
            guardResult = getSeedValue();
        }

        return type;
    }

    public float getScoreThreshold() {
        if ((guardValue + getUnitValue()) * guardValue % guardDivisor != guardResult) {
            // The result of IntMath.combine only decides whether guardValue is first set to 94,
            // and the next lines overwrite it with 62 either way.
            if (IntMath.combine(guardStep, guardValue, guardValue, guardDivisor) != guardResult) {
                guardValue = 94;
                guardResult = getSeedValue();
            }
            guardValue = 62;
            guardResult = getSeedValue();
        }
        if ((guardValue+getUnitValue()) * guardValue % guardDivisor != 0) {
            guardValue = 37;
            guardResult = getSeedValue();
        }

        return scoreThreshold;
    }

    public SaveFile getSaveFile() {
        if ((guardStep + guardValue) * guardValue % guardDivisor != guardResult) {
            guardValue = getSeedValue();
            guardResult = 68;
        }
        if ((guardStep + guardValue) * guardValue % guardDivisor != 0) {
            guardValue = 31;
            // This is the only place guardStep changes. Once it is 92, (92+v)*v is odd for odd v,
            // so later checks in every getter can fire.
            guardStep = 92;
        }

        return saveFileSuffix;
    }

    public String getDocFilePath() {
        if ((guardValue + guardStep) * guardValue % guardDivisor != guardResult) {
            guardValue = 64;
            guardResult = getSeedValue();
        }
        if ((guardValue+guardStep)*guardValue % guardDivisor != 0) {
            guardValue = 52;
            guardResult = 66;
        }
        final String path = docFilePath;
        if ((guardValue+getUnitValue()) * guardValue % guardDivisor != guardResult) {
            guardValue = 11;
            guardResult = 0;
        }

        return path;

    }

    public boolean getHasVerify() {
        // The field is copied into a local before the guard checks, and that copy is what gets
        // returned.
        final boolean hasVerify = this.hasVerify;
        if ((guardValue + guardStep) * guardValue % guardDivisor != 0) {
            guardValue = getSeedValue();
            guardResult = getSeedValue();
        }
        final int value = guardValue;
        if ((value + guardStep) * value % getModulusValue() != 0) {
            guardValue = 37;
            guardResult = 90;
        }
        if ((value + guardStep) * value % guardDivisor != guardResult) {
            guardValue = getSeedValue();
            guardResult = getSeedValue();
        }
        return hasVerify;
    }
}
