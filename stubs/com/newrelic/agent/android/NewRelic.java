// Stand-in for the NewRelic agent (not served here), written from the app's calls: starting it
// records nothing.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private final String applicationToken;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic(applicationToken);
    }

    public void start(Context context) {
    }
}
