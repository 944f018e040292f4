/* Stand-in for DataTransport CCT (not served here): only the members this project calls. */
package com.google.android.datatransport.cct.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The batch of log requests sent to the backend in one upload. */
public final class BatchedLogRequest {
    private final List<Object> logRequests;

    public BatchedLogRequest(List<Object> logRequests) {
        this.logRequests = Collections.unmodifiableList(new ArrayList<>(logRequests));
    }

    public List<Object> getLogRequests() {
        return logRequests;
    }
}
