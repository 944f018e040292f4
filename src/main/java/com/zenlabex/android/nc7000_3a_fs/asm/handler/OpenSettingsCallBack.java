/*
 * Adapts the authenticator's open-settings reply by ignoring the returned bytes and sending a
 * response whose statusCode is 0, with the authenticator's error code and message passed through
 * notifyCompletion.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;

final class OpenSettingsCallBack extends ResponseCallback {

    private OpenSettingsHandler handler;

    public OpenSettingsCallBack(final OpenSettingsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResponse(byte[] commandResponse, final int errorCode, final String errorMsg) {

        final ASMResponse response = new ASMResponse();
        response.statusCode = 0;

        OpenSettingsHandler.notifyCompletion(this.handler, response, errorCode, errorMsg);

    }

}
