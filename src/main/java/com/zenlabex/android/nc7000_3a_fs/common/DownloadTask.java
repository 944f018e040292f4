/*
 * doInBackground fills one Outcome for the single URL it is given and catches every failure
 * instead of throwing. onPostExecute then reads that Outcome on the main thread and hands control
 * to exactly one of HttpService's retry, handleRedirect or onDownloadComplete, so the service
 * decides what happens next.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP GET of HttpService (a trusted facet list): run off the main thread, with the service's
 * user agent and timeout (seconds) and without following redirects, and handed back to the
 * service on the main thread: the body with its content type, a redirect with its Location and
 * FIDO-AppID-Redirect-Authorized headers, or the failure for a retry.
 */
final class DownloadTask extends AsyncTask<String, Void, DownloadTask.Outcome> {

    /**
     * location is always set; onPostExecute checks error first, so any field filled before a
     * failure, such as contentType, is ignored then.
     */
    static final class Outcome {
        String location;
        int status;
        byte[] body;
        String contentType;
        String redirectTo;
        String redirectAuthorized;
        Exception error;
    }

    private final HttpService service;
    private final Context context;
    private final ResultCallback callback;

    DownloadTask(HttpService service, Context context, ResultCallback callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Outcome doInBackground(String... locations) {
        Outcome outcome = new Outcome();
        // Only the first argument is used, so execute must be given at least one URL.
        outcome.location = locations[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(outcome.location).openConnection();
            // Redirects are not followed, so a 3xx reaches the service with its Location and
            // authorization headers.
            connection.setInstanceFollowRedirects(false);
            // The timeout is in seconds and the connection wants milliseconds: 30 becomes 30000.
            connection.setConnectTimeout(service.timeout * 1000);
            connection.setReadTimeout(service.timeout * 1000);
            if (service.userAgent != null) {
                connection.setRequestProperty("User-Agent", service.userAgent);
            }
            outcome.status = connection.getResponseCode();
            // A 3xx status (300 to 399) returns before any body is read; finally still
            // disconnects.
            if (outcome.status >= 300 && outcome.status < 400) {
                outcome.redirectTo = connection.getHeaderField("Location");
                outcome.redirectAuthorized = connection.getHeaderField("FIDO-AppID-Redirect-Authorized");
                return outcome;
            }
            // Any other status than 200, such as 204 or 404, becomes an IOException, so it takes
            // the retry path below.
            if (outcome.status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + outcome.status + " from " + outcome.location);
            }
            outcome.contentType = connection.getContentType();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Reading stops when read returns 0 or -1; the whole body is gathered in memory.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                outcome.body = out.toByteArray();
            }
        } catch (Exception e) {
            // Malformed URLs, timeouts and bad statuses all end here as the error for retry.
            outcome.error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return outcome;
    }

    @Override
    protected void onPostExecute(Outcome outcome) {
        if (outcome.error != null) {
            service.retry(context, outcome.location, outcome.error, callback);
        } else if (outcome.redirectTo != null || (outcome.status >= 300 && outcome.status < 400)) {
            HttpService.handleRedirect(service, context, outcome.location, outcome.redirectTo, outcome.redirectAuthorized, callback);
        } else {
            // Reached only for status 200 with no error.
            HttpService.onDownloadComplete(service, context, outcome.location, outcome.body, outcome.contentType, callback);
        }
    }
}
