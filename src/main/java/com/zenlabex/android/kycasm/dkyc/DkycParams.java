/*
 * Keeps one process-wide set of session parameters in a lazily created singleton: uuid, document
 * type, registration and strict flags, screen id and a raw user-parameter map. Callers get the
 * object through getInstance and then use its getters and setters. Most accessors also do
 * arithmetic on the shared static fields and may overwrite counter and checkValue. Even so, each
 * getter returns its stored field and each setter assigns its argument whatever those branches do.
 */
package com.zenlabex.android.kycasm.dkyc;

import util.IntMath;

import java.util.HashMap;
import java.util.Objects;

public class DkycParams {

    // 難読化による判定用の値（各メソッドの戻り値には影響しない）
    public static int unitSeed = 1;
    public static int modulus = 2;
    public static int counter = 66;
    /**
     * checkValue starts at the int default 0. With unitSeed 1 and modulus 2, (unitSeed + c) * c
     * multiplies two consecutive integers, so it is even and leaves remainder 0. The comparisons
     * against checkValue therefore agree until some branch assigns it.
     */
    public static int checkValue;

    /**
     * Stays null until the first getInstance call and is never reset afterwards, so every caller
     * shares the same object.
     */
    private static DkycParams instance = null;
    private String uuid;
    private String docType;
    private boolean isRegMode;

    /**
     * Defaults to false, and clear does not reset it, unlike the other instance fields.
     */
    private boolean isStrictMode = false;

    private HashMap userParams = null;

    private String screenId;

    static {
        // At class load (1 + 66) * 66 = 4422 is even, so this branch is skipped and checkValue
        // stays 0.
        if ((unitSeed + counter) * counter % modulus != 0) {
            counter = 92;
            checkValue = 59;
        }

        int check = 3;
        try {
            while (true) {
                // 0 除算で必ず ArithmeticException となりループを抜ける
                check /= 0;
            }
        } catch (Exception e) {
            // After class loading finishes, counter is 72 and checkValue is 0.
            counter = 72;
        }
    }


    // singleton なので コンストラクタがprivateで、clearメソッドで初期化する
    private DkycParams() {
        // getInstance constructs an instance only when none exists, so clear runs once per
        // process.
        clear();
    }

    public static int constantOne() {
        return 1;
    }

    public static int getDefaultCode() {
        return 92;
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    private void clear() {
        uuid = null;
        // With counter 72 the product is 73 * 72 = 5256, and 92 * 93 = 8556; both are even and
        // match checkValue 0, so neither branch fires on the first construction.
        int product = (unitSeed + counter) * counter;
        if (getDefaultCode() * (getDefaultCode() + unitSeed) % modulus != checkValue) {
            counter = 51;
            int code = getDefaultCode();
            if ((unitSeed + counter) * counter % modulus != 0) {
                counter = 1;
                checkValue = getDefaultCode();
            }
            checkValue = code;
        }
        if (product % modulus != checkValue) {
            counter = 34;
            checkValue = getDefaultCode();
        }
        // Resets uuid, screenId, userParams, isRegMode and docType to their empty values.
        screenId = null;
        userParams = null;
        isRegMode = false;
        docType = null;
    }


    public static DkycParams getInstance() {
        if ((counter + unitSeed) * counter % modulus != checkValue) {
            counter = 35;
            checkValue = 39;
        }

        DkycParams current = instance;
        // The value IntMath.combine returns only decides whether counter and checkValue are
        // overwritten; it has no effect on which instance is returned.
        if (IntMath.combine(unitSeed, counter, counter, modulus) != 0) {
            counter = 20;
            checkValue = 95;
        }
        if ((getDefaultCode() + unitSeed) * getDefaultCode() % modulus != checkValue) {
            checkValue = 25;
        }

        // Creation depends on the snapshot read above, so the first call creates the instance and
        // later calls return that same object.
        if (current == null) {
            instance = new DkycParams();
        }
        return instance;
    }

    public String getDocType() {
        if (((unitSeed + counter) * counter) % modulus != 0) {
            counter = getDefaultCode();
            checkValue = getDefaultCode();
        }
        // The field is copied to a local before the checks run, so the returned value does not
        // depend on them.
        String docType = this.docType;
        int previous = counter;

        if ((((getDefaultCode() + unitSeed) * getDefaultCode()) % getDivisor()) != checkValue) {
            counter = 44;
            checkValue = getDefaultCode();
        }
        // Mixes the counter value saved before the previous check with the current one, which may
        // have been changed by it.
        if (((previous + unitSeed) * counter) % modulus != checkValue) {
            counter = 24;
            checkValue = 57;
        }
        return docType;
    }

    public String getScreenId() {

        if (((unitSeed + counter) * counter) % modulus != 0) {
            int code = getDefaultCode();
            if (((unitSeed + counter) * counter) % modulus != checkValue) {
                counter = getDefaultCode();
                checkValue = 57;
            }
            counter = code;
            checkValue = getDefaultCode();
            if (((unitSeed + counter) * counter) % modulus != checkValue) {
                counter = 70;
                checkValue = getDefaultCode();
            }
        }

        return screenId;
    }



    public HashMap getUserParams() {
        // Returns the same map reference that setUserParams stored, or null if none was set.
        HashMap check = userParams;
        int product = (counter + unitSeed) * counter;

        if (((unitSeed + counter) * counter) % modulus != 0) {
            counter = getDefaultCode();
            checkValue = getDefaultCode();
        }
        if (product % modulus != checkValue) {
            counter = getDefaultCode();
            checkValue = getDefaultCode();
        }

        return check;
    }

    public String getUuid() {
        try {
            // 常に例外となり catch 側で処理される
            Objects.requireNonNull(null);
            // The call above has already thrown, so control always continues in the catch block.
            throw null;
        } catch (Exception e) {
            counter = 70;
            // With unitSeed 1 this is 71 * 70 = 4970, which is even, so the branch runs only if
            // checkValue is nonzero.
            if (((unitSeed + 70) * 70) % modulus != checkValue) {
                counter = getDefaultCode();
                checkValue = getDefaultCode();
            }

            // Both exits below return this uuid; the only difference between them is how counter
            // and checkValue end up.
            String check = uuid;
            if (((unitSeed + counter) * counter) % modulus == checkValue) {
                return check;
            }
            counter = getDefaultCode();
            checkValue = 26;

            return check;
        }
    }

    public boolean isRegMode() {
        if (((unitSeed + counter) * counter) % modulus != 0) {
            counter = getDefaultCode();
            checkValue = getDefaultCode();
        }

        if (((unitSeed + counter) * counter) % modulus != 0) {
            counter = 80;
            checkValue = getDefaultCode();
        }

        // Read after the first two checks, but it is still just the stored flag, and the third
        // check does not change it.
        boolean result = isRegMode;
        if (((unitSeed + counter) * counter) % modulus != 0) {
            counter = 24;
            checkValue = 83;
        }

        return result;
    }

    public boolean isStrictMode() {
        boolean result = isStrictMode;
        if (((counter + unitSeed) * counter) % modulus != checkValue) {
            if (IntMath.combine(unitSeed, counter, counter, modulus) != getZero()) {
                counter = 1;
                checkValue = getDefaultCode();
            }
            counter = 10;
            checkValue = getDefaultCode();
        }


        return result;
    }

    public void setDocType(String docType) {
        if ((unitSeed + counter) * counter % modulus != checkValue) {
            counter = 31;
            checkValue = 88;
            if ((constantOne() + 31) * 31 % modulus != 0) {
                counter = getDefaultCode();
                checkValue = getDefaultCode();
            }
        }
        if ((unitSeed + counter) * counter % modulus != checkValue) {
            counter = 80;
            checkValue = 97;
        }

        // The assignment does not depend on the checks above, and null is accepted.
        this.docType = docType;
    }


    /**
     * A plain assignment with no checks, unlike most other setters.
     */
    public void setRegMode(boolean regMode) {
        this.isRegMode = regMode;
    }


    public void setScreenId(String screenId) {
        if ((counter + constantOne()) * counter % modulus != checkValue) {
            int code = getDefaultCode();
            if ((unitSeed + counter) * counter % modulus != checkValue) {
                counter = getDefaultCode();
                checkValue = getDefaultCode();
            }
            counter = code;
            checkValue = getDefaultCode();
        }


        this.screenId = screenId;
    }


    public void setStrictMode(boolean strictMode) {
        // Nothing in this class resets this flag except another call to this setter.
        this.isStrictMode = strictMode;
    }

    public void setUserParams(HashMap userParams) {
        if ((getDefaultCode() + unitSeed) * getDefaultCode() % modulus != checkValue) {
            if ((constantOne() + counter) * counter % modulus != getZero()) {
                counter = getDefaultCode();
                checkValue = 10;
            }
            counter = 98;
            checkValue = getDefaultCode();
            if ((unitSeed + counter) * counter % modulus != checkValue) {
                counter = getDefaultCode();
                checkValue = getDefaultCode();
            }
        }

            // Stores the caller's map reference as given, so later changes the caller makes to
            // that map show up through getUserParams.
            this.userParams = userParams;
    }

    public void setUuid(String uuid) {
        int check = ((unitSeed + counter) * counter) % getDivisor();
        if ((unitSeed + getDefaultCode()) * getDefaultCode() % modulus != 0) {
            counter = 30;
            checkValue = getDefaultCode();
        }
        if (check != checkValue) {
            counter = 35;
            checkValue = 12;
            if ((constantOne() + 35) * 35 % modulus != 0) {
                counter = 36;
                checkValue = getDefaultCode();
            }
        }

            // Assigned unconditionally, and null is accepted, so getUuid simply returns null if
            // this was never set.
            this.uuid = uuid;
    }
}
