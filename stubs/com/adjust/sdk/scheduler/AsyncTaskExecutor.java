// Stand-in for the Adjust SDK (not served here): a small background executor, written from the
// app's start code, which hands it a Runnable to run on a worker thread with the main-thread Handler
// for the result.
package com.adjust.sdk.scheduler;

import android.os.Handler;

public abstract class AsyncTaskExecutor<Params, Result> {
    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    /** Runs doInBackground on the calling worker thread and posts onPostExecute to the handler. */
    public static class BackgroundRunnable implements Runnable {
        private final AsyncTaskExecutor executor;
        private final Object[] params;
        private final Handler handler;

        public BackgroundRunnable(AsyncTaskExecutor executor, Object[] params, Handler handler) {
            this.executor = executor;
            this.params = params;
            this.handler = handler;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            final Object result = executor.doInBackground(params);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    executor.onPostExecute(result);
                }
            });
        }
    }
}
