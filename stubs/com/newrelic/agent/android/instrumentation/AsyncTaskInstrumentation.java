// Stand-in for the NewRelic agent (not served here): the AsyncTask calls its build plugin routes
// through here. Each one only calls the task.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

public class AsyncTaskInstrumentation {
    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
