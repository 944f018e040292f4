// Stand-in for the NewRelic agent (not served here): the interface its instrumentation puts on
// traced classes. Classes that never set a trace get the empty default.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    default void _nr_setTrace(Trace trace) {
    }
}
