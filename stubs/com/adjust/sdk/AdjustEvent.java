// Stand-in for the Adjust SDK (not served here): one tracked event with its parameters, written
// from the app's calls.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    public final String eventToken;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
