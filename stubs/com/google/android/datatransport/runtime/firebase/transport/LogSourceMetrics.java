/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

/** The dropped events of one log source (transport name). */
public final class LogSourceMetrics {
    private final String logSource;
    private final List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }

    public String getLogSource() {
        return logSource;
    }

    public List<LogEventDropped> getLogEventDroppedList() {
        return logEventDropped;
    }
}
