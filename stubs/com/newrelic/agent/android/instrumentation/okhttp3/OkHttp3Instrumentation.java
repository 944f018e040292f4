// Stand-in for the NewRelic agent (not served here): the OkHttp calls its build plugin routes
// through here. Each one only calls OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttp3Instrumentation {
    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }
}
