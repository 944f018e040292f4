// Stand-in for the NewRelic agent (not served here): the URL connections its build plugin routes
// through here come back as they went in.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public class URLConnectionInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
