package com.zenlabex.android.kycasm.Utils;

import util.IntMath;

import com.zenlabex.android.kycasm.config.CBuildConfig;

import app.codec.StringDecoder;

public class UrlUtil {
    // State for the self-checks that run inside the methods below.
    public static int checkModulus;
    public static int checkOffset;
    public static int checkState;
    public static int checkValue;
    private static final String TAG;

    static {
        checkModulus = 2;
        checkState = 11;
        checkOffset = 1;
        if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
            checkState = getDefaultCheck();
            checkValue = 95;
        }
        String canonicalName = UrlUtil.class.getCanonicalName();
        if ((checkState * (checkOffset + checkState)) % checkModulus != 0) {
            checkState = 24;
            checkValue = getDefaultCheck();
            if ((checkState * (checkOffset + checkState)) % getModulusTwo() != 0) {
                checkState = 58;
                checkValue = 72;
            }
        }
        TAG = canonicalName;
    }

    public static int getOneCheck() {
        return 1;
    }

    public static int getDefaultCheck() {
        return 61;
    }

    public static int getZeroCheck() {
        return 0;
    }

    public static int getModulusTwo() {
        return 2;
    }

    public static String getCOServerUserAuthorizationUrl() {
        String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u00e6', 'd', '\0'));
        Logger.d(url);
        if (((checkOffset + checkState) * checkState) % checkModulus != getZeroCheck()) {
            if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != 0) {
                checkState = 8;
                checkValue = getDefaultCheck();
            }
            checkState = 13;
            checkValue = 14;
            if (((checkOffset + checkState) * checkState) % getModulusTwo() != 0) {
                checkState = 45;
                checkValue = 67;
            }
        }
        return url;
    }

    public static String getCOServerUserDeRegisteReqUrl() {
        if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
            checkState = getDefaultCheck();
            checkValue = getDefaultCheck();
        }
        String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u00c1', '\u00b8', '\0'));
        Logger.d(url);
        return url;
    }

    public static String getCOServerUserRegisteReqUrl() {
        if (((checkOffset + checkState) * checkState) % checkModulus != 0) {
            checkState = 51;
            checkValue = getDefaultCheck();
        }
        if (((checkOffset + checkState) * checkState) % getModulusTwo() != checkValue) {
            checkState = getDefaultCheck();
            checkValue = 87;
        }
        String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u00bb', '\u0014', '\u0002'));
        // Always throws; the URL is returned from the handler.
        try {
            while (true) {
                int[] errorArray = new int[-1];
            }
        } catch (Exception e) {
            checkState = getDefaultCheck();
            Logger.d(url);
            return url;
        }
    }

    public static String getCOServerUserRegisteResUrl() {
        String url = CBuildConfig.get(StringDecoder.decodeSymbols("", 'D', '\u00a7', '\0'));
        if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
            int tmp = (checkOffset + checkState) * checkState;
            if (((checkOffset + checkState) * checkState) % checkModulus != 0) {
                checkState = 53;
                checkValue = 17;
            }
            if (tmp % getModulusTwo() != checkValue) {
                checkState = getDefaultCheck();
                checkValue = 72;
            }
            checkState = getDefaultCheck();
            checkValue = getDefaultCheck();
        }
        Logger.d(url);
        return url;
    }

    public static String getOCServerAccessTokenVerifyUrl() {
        int stateCheck = ((checkOffset + checkState) * checkState) % checkModulus;
        if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != 0) {
            checkState = 28;
            checkValue = getDefaultCheck();
        }
        if (stateCheck != checkValue) {
            checkState = getDefaultCheck();
            checkValue = 93;
        }
        try {
            String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u0004', 'w', '\u0003'));
            if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != 0) {
                checkState = 23;
                checkValue = getDefaultCheck();
            }
            Logger.d(url);
            return url;
        } finally {
        }
    }

    public static String getOCServerAuthorizationUrl() {
        if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != checkValue) {
            checkState = getDefaultCheck();
            checkValue = 92;
        }
        if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != getZeroCheck()) {
            checkState = 34;
            checkOffset = 61;
        }
        String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u00ab', '"', '\u0001'));
        if (((checkOffset + checkState) * checkState) % checkModulus != 0) {
            checkState = getDefaultCheck();
            checkOffset = 75;
        }
        Logger.d(url);
        return url;
    }

    public static String getOCServerInternalAuthoriUrl() {
        if (((getOneCheck() + checkState) * checkState) % checkModulus != checkValue) {
            checkState = 48;
            checkValue = 37;
        }
        String key = StringDecoder.decodeText("", '\u00f8', '\u0003');
        if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
            checkState = 47;
            checkValue = 76;
            if (IntMath.productMod(checkOffset, 47, 47, checkModulus) != 76) {
                checkState = 21;
                checkValue = getDefaultCheck();
            }
        }
        String url = CBuildConfig.get(key);
        Logger.d(url);
        return url;
    }

    public static String getOcrModelFileBaseUrl() {
        if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
            checkState = 97;
            checkValue = getDefaultCheck();
            if (((getOneCheck() + checkState) * checkState) % checkModulus != 0) {
                checkState = getDefaultCheck();
                checkValue = 99;
            }
        }
        try {
            String url = CBuildConfig.get(StringDecoder.decodeSymbols("", '\u00e8', '\u00af', '\0'));
            if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
                checkState = 81;
                checkValue = getDefaultCheck();
            }
            Logger.d(new StringBuilder().append(StringDecoder.decodeSymbols("", '\u0091', '-', '\0')).append(url).toString());
            return url;
        } finally {
        }
    }
}
