// Stand-in for the NewRelic agent (not served here): the method tracer instrumented classes call.
// It records nothing and returns.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public class TraceMachine {
    public static void startTracing(String name) {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void exitMethod() {
    }
}
