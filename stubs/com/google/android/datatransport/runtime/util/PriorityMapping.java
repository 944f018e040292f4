/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

/** The number a priority is stored under: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }

    public static Priority valueOf(int value) {
        return Priority.values()[value];
    }
}
