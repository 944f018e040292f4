/*
 * Holds face-verification scoring values read from JSON through Gson: the liveness value as a
 * string, a threshold, and begin and end values. It also holds a list of liveness strings that
 * Gson skips because the field is transient. One shared instance is created lazily by getInstance
 * and can be replaced or dropped through setScoreFaceInfo, which clear calls with null. Every
 * method also runs parity checks whose branches assign only the static counters. With addend 1 and
 * modulus 2, (seed + addend) * seed multiplies two consecutive integers, so it is even and each
 * check compares 0 with checkValue.
 */
package com.zenlabex.android.kycasm.data;

import util.IntMath;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ScoreFaceInfo {
    /**
     * The shared instance; null until getInstance first runs, and null again after clear or
     * setScoreFaceInfo(null).
     */
    private static ScoreFaceInfo scoreFaceInfo;
    @SerializedName(value = "verify_liveness")
    private String livenessArrayString;
    @SerializedName(value = "threshold")
    private String threshold;
    @SerializedName(value = "verify_begin")
    private String verifyBegin;
    @SerializedName(value = "verify_end")
    private String verifyEnd;
    /**
     * transient keeps Gson from reading or writing this list, so after deserialization it stays
     * null until setVerifyLiveness is called.
     */
    private transient ArrayList<String> verifyLiveness;
    // Counters used only by the integrity checks scattered through the methods below;
    // they never influence the values that are stored or returned.
    public static int addend = 1;
    public static int modulus;
    public static int seed;
    public static int checkValue;
    static {
        modulus = 2;
        seed = 18;
        checkValue = 0;
    }

    public static int getConstantZero() {
        return 0;
    }

    public static int getConstantOne() {
        return 1;
    }

    public static int getConstantTwo() {
        return 2;
    }

    public static int getConstantSeven() {
        return 7;
    }

    /**
     * Drops the shared instance, so the next getInstance call builds a new object with every field
     * null.
     */
    private static void clear() {
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
            ScoreFaceInfo.seed = 82;
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        setScoreFaceInfo(null);
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = 61;
        }
    }

    /**
     * synchronized so that two threads entering together cannot each create and store their own
     * instance.
     */
    public static synchronized ScoreFaceInfo getInstance() {
        if (ScoreFaceInfo.scoreFaceInfo == null) {
            ScoreFaceInfo info = new ScoreFaceInfo();
            // Only the counters change here; info is stored below whether or not this branch runs.
            if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
                ScoreFaceInfo.seed = 57;
                ScoreFaceInfo.checkValue = getConstantSeven();
                if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
                    ScoreFaceInfo.seed = 48;
                    ScoreFaceInfo.checkValue = 11;
                }
            }
            ScoreFaceInfo.scoreFaceInfo = info;
        }
        ScoreFaceInfo result = ScoreFaceInfo.scoreFaceInfo;
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % getConstantTwo() != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        return result;
    }

    /**
     * Unlike getInstance this is not synchronized; it installs whatever is passed, including null,
     * with no check.
     */
    public static void setScoreFaceInfo(ScoreFaceInfo scoreFaceInfo) {
        // sum is captured before the first check may reset seed, so the second check multiplies
        // the old sum by the possibly new seed.
        int sum = ScoreFaceInfo.seed + addend;
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            int constantSeven = getConstantSeven();
            ScoreFaceInfo.seed = constantSeven;
            ScoreFaceInfo.checkValue = constantSeven;
        }
        if (sum * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            int constantSeven = getConstantSeven();
            ScoreFaceInfo.seed = constantSeven;
            ScoreFaceInfo.checkValue = constantSeven;
        }
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = 31;
            ScoreFaceInfo.checkValue = 95;
        }
        ScoreFaceInfo.scoreFaceInfo = scoreFaceInfo;
    }

    public String getVerifyBegin() {
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            if (IntMath.computeCheck(addend, ScoreFaceInfo.seed, ScoreFaceInfo.seed, modulus) != ScoreFaceInfo.checkValue) {
                int constantSeven = getConstantSeven();
                ScoreFaceInfo.seed = constantSeven;
                ScoreFaceInfo.checkValue = constantSeven;
            }
            ScoreFaceInfo.seed = 95;
            ScoreFaceInfo.checkValue = 51;
        }
        // The checks around this read touch only static counters, so the returned string is the
        // field as last set or deserialized.
        String verifyBegin = this.verifyBegin;
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != 0) {
            int constantSeven2 = getConstantSeven();
            ScoreFaceInfo.seed = constantSeven2;
            ScoreFaceInfo.checkValue = 95;
        }
        return verifyBegin;
    }

    public ArrayList<String> getVerifyLiveness() {
        // Uses constants rather than seed: (1 + 7) * 7 = 56, and 56 % 2 = 0, so this runs only if
        // checkValue is nonzero or modulus has changed.
        if ((addend + getConstantSeven()) * getConstantSeven() % modulus != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = 42;
            ScoreFaceInfo.checkValue = 36;
        }
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % getConstantTwo() != 0) {
            ScoreFaceInfo.seed = 22;
            ScoreFaceInfo.checkValue = 92;
            // With addend 1, (1 + 22) * 22 = 506 is even, so this inner branch does not run.
            if ((addend + 22) * 22 % getConstantTwo() != getConstantZero()) {
                ScoreFaceInfo.seed = getConstantSeven();
                ScoreFaceInfo.checkValue = 34;
            }
        }
        // Returns the stored list reference itself, so a caller that changes the list changes this
        // object's list.
        return this.verifyLiveness;
    }

    public void setLivenessArrayString(String livenessArrayString) {
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            int constantSeven = getConstantSeven();
            ScoreFaceInfo.seed = constantSeven;
            ScoreFaceInfo.checkValue = constantSeven;
        }
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != 0) {
            ScoreFaceInfo.seed = 81;
            ScoreFaceInfo.checkValue = 36;
        }
        this.livenessArrayString = livenessArrayString;
    }

    public void setThreshold(String threshold) {
        // The field is assigned before the checks, so the threshold is stored whatever the checks
        // do to the counters.
        this.threshold = threshold;
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
            if ((addend + getConstantSeven()) * getConstantSeven() % modulus != 0) {
                ScoreFaceInfo.seed = 35;
                ScoreFaceInfo.checkValue = getConstantSeven();
            }
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = getConstantSeven();
            if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
                ScoreFaceInfo.seed = getConstantSeven();
                ScoreFaceInfo.checkValue = 34;
            }
        }
    }

    public void setVerifyBegin(String verifyBegin) {
        if ((addend + ScoreFaceInfo.seed) * ScoreFaceInfo.seed % modulus != 0) {
            if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % getConstantTwo() != 0) {
                ScoreFaceInfo.seed = 83;
                ScoreFaceInfo.checkValue = getConstantSeven();
            }
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        this.verifyBegin = verifyBegin;
    }

    public void setVerifyEnd(String verifyEnd) {
        // Uses getConstantSeven in place of seed, so the result depends only on addend and
        // modulus: (1 + 7) * 7 = 56, which is even.
        if (getConstantSeven() * (addend + getConstantSeven()) % modulus != 0) {
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        this.verifyEnd = verifyEnd;
        // Uses getConstantOne in place of addend, so unlike the check above it does not follow
        // changes to addend.
        if (getConstantSeven() * (getConstantOne() + getConstantSeven()) % modulus != 0) {
            ScoreFaceInfo.seed = 81;
            ScoreFaceInfo.checkValue = 16;
            if (IntMath.computeCheck(addend, ScoreFaceInfo.seed, ScoreFaceInfo.seed, modulus) != ScoreFaceInfo.checkValue) {
                ScoreFaceInfo.seed = getConstantSeven();
                ScoreFaceInfo.checkValue = 32;
            }
        }
    }

    public void setVerifyLiveness(ArrayList<String> verifyLiveness) {
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = 63;
        }
        // product is taken after the first check may have set seed to 7, giving (7 + 1) * 7 = 56
        // in that case.
        int product = (ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed;
        if ((ScoreFaceInfo.seed + addend) * ScoreFaceInfo.seed % modulus != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = getConstantSeven();
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        if (product % modulus != ScoreFaceInfo.checkValue) {
            ScoreFaceInfo.seed = 0;
            ScoreFaceInfo.checkValue = getConstantSeven();
        }
        // Stores the caller's list by reference; nothing here checks it or keeps it in step with
        // livenessArrayString.
        this.verifyLiveness = verifyLiveness;
    }
}
