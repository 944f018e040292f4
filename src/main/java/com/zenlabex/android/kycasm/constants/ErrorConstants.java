package com.zenlabex.android.kycasm.constants;

/**
 * Result codes and messages a capture screen finishes with when it could not produce its image.
 */
public final class ErrorConstants {
    public static final int UNKNOWN_ERROR_CODE = 9999;
    public static final String UNKNOWN_ERROR = "unknown error";
    public static final String FILE_READ_FAILED = "file read failed";

    private ErrorConstants() {
    }
}
