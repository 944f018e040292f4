package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * Exception of the FIDO client SDK. Carries the kind of failure (tag), a message and the SDK
 * error code that callers report back (errorCode).
 */
public class FSException extends Exception {
    private static final long serialVersionUID = 1L;

    /** kind of failure, e.g. "IllegalArgumentException" */
    public String tag;
    /** SDK error code */
    public int errorCode;

    public FSException(String tag, String message, int errorCode) {
        super(message);
        this.tag = tag;
        this.errorCode = errorCode;
    }

    public FSException(String message, int errorCode) {
        this(null, message, errorCode);
    }

    public String getTag() {
        return tag;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
