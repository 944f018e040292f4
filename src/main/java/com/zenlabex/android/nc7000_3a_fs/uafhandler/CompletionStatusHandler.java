package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

/**
 * Operation completion status message processor.
 * This class evaluates the intent from the RP and generates UAF response
 * intent for the RP.
 */
public final class CompletionStatusHandler extends CallerGuard {
    @Override
    public final void launch
            (Activity activity, Intent request, FSParameter parameter, FSUAFCallback callback) {
        // UAF Message
        String uafMessage = request.getStringExtra("message");
        // -1 marks an absent responseCode; CompletionStatusTask treats it as a missing field.
        short responseCode = request.getShortExtra("responseCode", (short) -1);

        Logger.d("## OperationCompletionStatusHandler: uafMessage=" + uafMessage);
        Logger.d("## OperationCompletionStatusHandler: responseCode=" + responseCode);

        // Return the response message to the callback specified by the application.
        Handler handler = new Handler(Looper.getMainLooper());

        // The reply is posted to the main thread, so the app callback runs there and only after
        // launch returns.
        handler.post(new CompletionStatusTask(this, uafMessage, callback, request, activity, responseCode));
    }
}
