/*
 * Turns the discovery result from FSClient into a DISCOVER_RESULT response for the application's
 * FSUAFCallback. On success it loads the client configuration and fills a FacetUtils object with
 * two fixed Upv entries, the configured vendor, a Upv built from the configured major and minor
 * versions, and the facet list. It stores the Gson JSON of that object in the discoveryData extra.
 * On a non-zero status the facets are ignored and the status and error are passed through.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.client.FacetUtils;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSGetInfoCompletion;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Upv;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Instrumented
final class DiscoverCallback extends FSGetInfoCompletion {
    private DiscoverHandler handler;

    private Activity activity;
    private FSUAFCallback callback;

    public DiscoverCallback(DiscoverHandler handler, Activity activity, FSUAFCallback callback) {
        this.handler = handler;

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(List<Map<String, Object>> facets, int status, String error) {
        Intent responseIntent = new Intent();

        responseIntent.putExtra("UAFIntentType", "DISCOVER_RESULT");
        responseIntent.putExtra("errorCode", CallerGuard.toErrorCode(status));

        // Only a zero status gets discoveryData; any other status sends an intent with just the
        // type and errorCode extras.
        if (status == 0) {
            try {
                FSConfig config = ConfigLoader.load(activity);
                FacetUtils utils = new FacetUtils();

                utils.entries = Arrays.asList(new Upv(1, 0), new Upv(1, 1));

                utils.title = config.mUAFAPIConfig.mClientVendor;
                utils.metadata = new Upv(
                        config.mUAFAPIConfig.mClientMajorVersion.intValue(),
                        config.mUAFAPIConfig.mClientMinorVersion.intValue());
                utils.facetMaps = facets;

                Gson gson = new Gson();

                responseIntent.putExtra("discoveryData", GsonInstrumentation.toJson(gson, utils));
            } catch (Exception e) {
                // Any exception while loading the config or serialising is reported as status 99
                // with the exception text and a null intent. A null version field, for example,
                // makes intValue throw and lands here.
                callback.onCompletion(
                        "DISCOVER_RESULT",
                        null,
                        CallerGuard.toErrorCode(99),
                        99,
                        e.getMessage());
                // Returning here stops the callback from also receiving the normal result below.
                return;
            }
        }
        try {
            callback.onCompletion(
                    "DISCOVER_RESULT",
                    responseIntent,
                    CallerGuard.toErrorCode(status),
                    status,
                    error);
        } catch (Exception e) {
        }
    }
}
