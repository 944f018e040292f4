/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
