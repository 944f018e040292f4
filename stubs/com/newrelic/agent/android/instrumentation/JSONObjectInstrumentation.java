// Stand-in for the NewRelic agent (not served here): the JSONObject calls its build plugin routes
// through here. Each one only calls the object.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public class JSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
