/*
 * Adapts the common result callback passed to HttpService.load into the client ResultCallback. A
 * non-zero status is forwarded unchanged with its message. A zero status hands the loaded text to
 * FacetRequestHandler.validateJsonRequest, together with the origin, app id and config captured at
 * construction.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;

final class FacetCallback implements com.zenlabex.android.nc7000_3a_fs.common.ResultCallback {
    private ResultCallback callback;
    private Context context;
    private String origin;
    private String appId;
    private FSConfig fsConfig;

    public FacetCallback(ResultCallback resultCallback, Context context, String origin, String appId, FSConfig fsConfig) {
        this.callback = resultCallback;
        this.context = context;
        this.origin = origin;
        this.appId = appId;
        this.fsConfig = fsConfig;
    }

    @Override
    public final void onResult(String result, int statusCode, String errorMessage) {
        // Exceptions thrown by the client callback are swallowed so that they do not escape
        // onResult.
        if (statusCode != 0) {
            try {
                this.callback.onResult(statusCode, errorMessage);
            } catch (Exception e) {/*Do nothing*/}
        } else {
            FacetRequestHandler.validateJsonRequest(this.context, result, this.origin, this.appId, this.fsConfig, this.callback);
        }

    }
}
