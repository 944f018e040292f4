// Stand-in for the Adjust SDK (not served here): the logger behind ILogger. Errors go to the
// Android log unless the level was set to ASSERT.
package com.adjust.sdk;

import android.util.Log;

import java.util.Locale;

public class Logger implements ILogger {
    private LogLevel logLevel;

    @Override
    public void setLogLevel(LogLevel logLevel, boolean isProductionEnvironment) {
        this.logLevel = logLevel;
    }

    @Override
    public void error(String message, Object... parameters) {
        if (logLevel != LogLevel.ASSERT) {
            Log.e("Adjust", String.format(Locale.US, message, parameters));
        }
    }
}
