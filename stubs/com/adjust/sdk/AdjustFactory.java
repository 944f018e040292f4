// Stand-in for the Adjust SDK (not served here): hands out the one logger.
package com.adjust.sdk;

public class AdjustFactory {
    private static ILogger logger;

    public static synchronized ILogger getLogger() {
        if (logger == null) {
            logger = new Logger();
        }
        return logger;
    }
}
