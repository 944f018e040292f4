// Stand-in for the Adjust SDK (not served here): the helpers the app's start code touches.
package com.adjust.sdk;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;

import java.text.DecimalFormat;

public class Util {
    public static final DecimalFormat SecondsDisplayFormat = new DecimalFormat("0.0");

    /** Runs each Runnable it is given, off the main thread. */
    public static class BackgroundExecutor extends AsyncTaskExecutor<Object, Void> {
        @Override
        protected Void doInBackground(Object... params) {
            for (Object param : params) {
                ((Runnable) param).run();
            }
            return null;
        }
    }
}
