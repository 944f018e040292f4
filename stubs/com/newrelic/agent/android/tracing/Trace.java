// Stand-in for the NewRelic agent (not served here): one method trace. The stand-in keeps none.
package com.newrelic.agent.android.tracing;

public class Trace {
}
