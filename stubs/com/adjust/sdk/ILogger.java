// Stand-in for the Adjust SDK (not served here): the logger the app reaches through AdjustFactory
// and AdjustConfig, written from the app's calls.
package com.adjust.sdk;

public interface ILogger {
    void setLogLevel(LogLevel logLevel, boolean isProductionEnvironment);

    void error(String message, Object... parameters);
}
