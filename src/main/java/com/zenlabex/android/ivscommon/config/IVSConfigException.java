/*
 * Checked error for a bad config, carrying a name tag and a numeric error code besides the
 * message.
 */
package com.zenlabex.android.ivscommon.config;

public class IVSConfigException extends Exception {

    public final String name;
    public final int errorCode;

    public IVSConfigException(String name, String reason, int errorCode) {
        super(reason);
        this.name = name;
        this.errorCode = errorCode;
    }
}
