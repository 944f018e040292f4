/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the event store reports about itself: the time window, dropped events per log source, its size, the app. */
public final class ClientMetrics {
    private final TimeWindow window;
    private final List<LogSourceMetrics> logSourceMetrics;
    private final GlobalMetrics globalMetrics;
    private final String appNamespace;

    ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A window or global metrics never set comes back null here, unlike the protobuf message,
     * which gives its default instance.
     */
    public TimeWindow getWindow() {
        return window;
    }

    public List<LogSourceMetrics> getLogSourceMetricsList() {
        return logSourceMetrics;
    }

    public GlobalMetrics getGlobalMetrics() {
        return globalMetrics;
    }

    public String getAppNamespace() {
        return appNamespace;
    }

    public static final class Builder {
        private TimeWindow window;
        private final List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        private GlobalMetrics globalMetrics;
        private String appNamespace = "";

        public Builder setWindow(TimeWindow window) {
            this.window = window;
            return this;
        }

        public Builder addLogSourceMetrics(LogSourceMetrics metrics) {
            logSourceMetrics.add(metrics);
            return this;
        }

        public Builder setGlobalMetrics(GlobalMetrics globalMetrics) {
            this.globalMetrics = globalMetrics;
            return this;
        }

        public Builder setAppNamespace(String appNamespace) {
            this.appNamespace = appNamespace;
            return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(window, Collections.unmodifiableList(logSourceMetrics), globalMetrics, appNamespace);
        }
    }
}
