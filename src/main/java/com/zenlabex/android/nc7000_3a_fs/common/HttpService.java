package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.nio.charset.Charset;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** HTTP communication service */
@Instrumented
public final class HttpService {

    /**
     * retryCount is reset only by load() and rises with every retry() call. startRequest and
     * handleRedirect leave it unchanged.
     */
    private int maxRetry;
    private int retryInterval;
    private int retryCount;
    private String url;
    public String userAgent;
    public int timeout;

    /** constructor */
    public HttpService() {
        // get FS parameter
        FSParameter para = new FSParameter();
        this.userAgent = para.httpUserAgent;
        this.timeout = para.httpTimeout;
        this.maxRetry = para.httpRetry;
        this.retryInterval = para.httpRetryInterval;
    }
    
    /**
     * start HTTP communication
     * @param context
     *            Context
     * @param location
     *            URL to access
     * @param callback
     *            callback
     */
    public static void startRequest(HttpService service, Context context, String location, ResultCallback callback) {
        // Runs the request directly without touching url or retryCount, so a retry started through
        // here still counts against the same limit.
        service.executeTask(context, location, callback);
    }

    /**
     * handle redirect response
     * @param context
     *            Context
     * @param url
     *            URL accessed (not used)
     * @param location
     *            Location header content
     * @param authorized
     *            FIDO-AppId-Redirect-Authorized header content
     * @param callback
     *            callback
     */
    public static void handleRedirect(HttpService service, Context context, String url, String location, String authorized, ResultCallback callback) {
        // A missing or empty Location stops the redirect with 4002 before any request is made.
        if (location == null || location.isEmpty()) {
            // If Location header is not set -> Error
            try {
                // Errors from the resource lookup or from the callback itself are swallowed, so
                // this handler never throws to its caller.
                callback.onResult(null,
                        4002,
                        context.getResources().getString(
                                R.string.FS_EMSG_04003, "Location", ""));
            } catch (Exception ignored) { }
            return;
        }

        // Only the exact, case-sensitive value "true" lets the redirect go on. "TRUE" or " true"
        // are rejected with 4002.
        if (authorized == null || authorized.isEmpty()
                || !authorized.equals("true")) {
            // If FIDO-AppId-Redirect-Authorized header is not set or value is
            // not "true" -> Error
            try {
                // The message includes the received header value, which can be null here.
                callback.onResult(null,
                        4002,
                        context.getResources().getString(
                                R.string.FS_EMSG_04003,
                                "FIDO-AppID-Redirect-Authorized", authorized));
            } catch (Exception ignored) { }
            return;
        }

        // proceed downloading
        service.executeTask(context, location, callback);
    }

    /**
     * service when download is completed
     * @param context
     *            Context
     * @param location
     *            URL accessed
     * @param dataBytes
     *            downloaded data
     * @param contentType
     *            contentType of the content
     * @param callback
     *            callback
     */
    public static void onDownloadComplete(HttpService service, Context context, String location, byte[] dataBytes, String contentType, ResultCallback callback) {
        // The content type is checked before the body is touched, so a rejected response never
        // decodes dataBytes.
        boolean ret = checkTflContentType(contentType);
        if (!ret) {
            // if content type check fails -> abort
            try {
                callback.onResult(null, 4002,
                        context.getResources().getString(
                                R.string.FS_EMSG_04002, contentType));
            } catch (Exception ignored) { }
            return;
        }

        // The body is always decoded as UTF-8, whatever charset the Content-Type names.
        String content = new String(dataBytes, Charset.forName("UTF-8"));
        Logger.d("# HttpService downloadComplete");
        Logger.d("content=" + content);
        try {
            // Success is reported as status 0 with a null message.
            callback.onResult(content, 0, null);
        } catch (Exception ignored) { }
    }

    /**
     * check if ContentType is correct for TFL server response
     * 
     * @param contentType
     *            value of Content-Type header
     * @return true:acceptable/false:unacceptable
     */
    private static boolean checkTflContentType(String contentType) {
        // A null or empty Content-Type gives false without logging anything.
        boolean ret = false;

        if (contentType != null && !contentType.isEmpty()) {
            Logger.d("# HttpService checkTflContentType");
            Logger.d("contentType=" + contentType);
            // Content-Type header may be "application/json;....".
            String[] contentTypes = contentType.split(";");
            // Each part is trimmed and compared exactly. "application/json; charset=utf-8" passes
            // through its first part, while "Application/JSON" does not.
            for (String type : contentTypes) {
                if (type.trim().equals("application/fido.trusted-apps+json")
                        || type.trim().equals("application/json")) {
                    ret = true;
                    break;
                }
            }

            if (ret) {
                Logger.d("contentType check OK");
            } else {
                Logger.d("contentType check NG");
            }
        }

        return ret;
    }
    
    // create async task
    private void executeTask(Context context, String location, ResultCallback callback) {
        // A new task is built for each request, since an AsyncTask instance can run only once.
        DownloadTask task = new DownloadTask(this, context, callback);
        AsyncTaskInstrumentation.execute(task, location);
    }

    /**
     * Execute HTTP request
     * @param context
     *             Context
     * @param location
     *             URL to access
     * @param callback
     *             callback
     */
    public final void load(Context context, String location, ResultCallback callback) {
        // This is the only place the retry counter is reset, so each new load starts with the full
        // maxRetry budget.
        this.url = location;
        this.retryCount = 0;
        executeTask(context, location, callback);
    }

    /**
     * Retry HTTP request
     * @param context
     *             Context
     * @param location
     *             URL to access
     * @param e
     *             Exception
     * @param callback
     *             callback
     */
    public final void retry(Context context, String location, Exception e, ResultCallback callback) {
        // The count goes up before the check. With maxRetry = 2, two retries run and the third
        // call reports 4000. With maxRetry = 0, the first call reports 4000.
        this.retryCount++;
        if (this.retryCount > this.maxRetry) {
            try {
                callback.onResult(null, 4000, e.getMessage());
            } catch (Exception ignored) { }
            return;
        }

        Runnable task = new RetryTask(this, context, location, callback);
        // convert s to ms
        long delay = this.retryInterval * 1000;
        if (Common.isMainThread()) {
            // execute after delay on the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(task, delay);
        } else {
            // execute immediately
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, delay,
                    TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(),
                    new PriorityThreadFactory(this));
            // Off the main thread the task runs at once. The delay only sets how long the idle
            // pool thread is kept before it ends, and each retry builds its own executor.
            executor.execute(task);
        }
    }
}
