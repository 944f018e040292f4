// Stand-in for the Adjust SDK (not served here): the log levels the app sets.
package com.adjust.sdk;

public enum LogLevel {
    ASSERT
}
