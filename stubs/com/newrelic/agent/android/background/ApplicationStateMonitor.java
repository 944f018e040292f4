// Stand-in for the NewRelic agent (not served here): counts started activities, as instrumented
// activities report them in onStart and onStop. Nothing else is done with the count.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor instance = new ApplicationStateMonitor();
    private int activityCount;

    public static ApplicationStateMonitor getInstance() {
        return instance;
    }

    public synchronized void activityStarted() {
        activityCount++;
    }

    public synchronized void activityStopped() {
        if (activityCount > 0) {
            activityCount--;
        }
    }
}
