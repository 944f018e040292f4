package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.CompletionStatusHandler;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.DiscoverHandler;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationHandler;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.UafOperationHandler;

/**
 * FIDO UAF client activity. It receives the FIDO operation intent
 * (org.fidoalliance.intent.FIDO_OPERATION) of a calling app, hands it to the handler for its
 * UAFIntentType and returns the handler's result intent to the caller.
 */
public class FSUAFClient extends Activity {

    /** intent action of FIDO UAF operations */
    public static final String ACTION_FIDO_OPERATION = "org.fidoalliance.intent.FIDO_OPERATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String type = request == null ? null : request.getStringExtra("UAFIntentType");
        CallerGuard handler = handlerFor(type);
        if (handler == null) {
            Intent result = new Intent();
            result.putExtra("UAFIntentType", type);
            result.putExtra("errorCode", CallerGuard.toErrorCode(1));
            setResult(RESULT_CANCELED, result);
            finish();
            return;
        }
        handler.start(this, request, new FSParameter(), new ResultSender());
    }

    /**
     * @param type UAFIntentType of the request
     * @return the handler of the request type, or null for an unknown type
     */
    static CallerGuard handlerFor(String type) {
        if ("DISCOVER".equals(type)) {
            return new DiscoverHandler();
        } else if ("CHECK_POLICY".equals(type)) {
            return new UafOperationHandler();
        } else if ("UAF_OPERATION".equals(type)) {
            return new OperationHandler();
        } else if ("UAF_OPERATION_COMPLETION_STATUS".equals(type)) {
            return new CompletionStatusHandler();
        }
        return null;
    }

    /** sends the handler's result intent back to the caller and closes this activity */
    private final class ResultSender extends FSUAFCallback {
        @Override
        public void onCompletion(String type, Intent intent, short errorCode, int status, String message) {
            Intent result = intent != null ? intent : new Intent();
            if (!result.hasExtra("UAFIntentType")) {
                result.putExtra("UAFIntentType", type);
            }
            if (!result.hasExtra("errorCode")) {
                result.putExtra("errorCode", errorCode);
            }
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
