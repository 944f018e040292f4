package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.common.ASMDirectCallCallback;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureApiDispatcher;

import java.util.Map;

/**
 * The ASM (authenticator specific module) as an activity. Another app reaches it through the
 * ASM intent (org.fidoalliance.intent.FIDO_OPERATION, type application/fido.uaf_asm+json) with
 * the request JSON in the "message" extra; the FIDO client of this app calls it directly
 * (onASMDirectCall, onFeatureAPIDirectCall) on a fresh instance.
 */
public class ASMActivity extends Activity {

    /** intent extras of the result */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXIT_CODE = "exitCode";
    public static final String EXTRA_DATA = "data";

    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultView = new TextView(this);
        setContentView(resultView);
        Intent intent = getIntent();
        String request = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        if (request == null) {
            setResult(RESULT_CANCELED, buildResult(messageForExitCode(1), 1, null));
            finish();
            return;
        }
        ASM.broker(this, request, 0, new ResultDisplayCallback(this));
    }

    /**
     * Runs an ASM request for the FIDO client of this app; the result goes to the callback as an
     * activity result (see buildResult).
     */
    public void onASMDirectCall(Context context, String request, ASMDirectCallCallback callback, int requestCode) {
        ASMCallBack asmCallBack = new DirectCallCallback(this, callback, requestCode);
        ASM.broker(context, request, 0, asmCallBack);
    }

    /**
     * Runs a feature API request (face and voice register, verify, list, update, delete).
     */
    @SuppressWarnings("rawtypes")
    public void onFeatureAPIDirectCall(Context context, Map request, FeatureAPIDirectCallback callback) {
        FeatureApiDispatcher.dispatch(context, request, new FeatureDirectCallback(this, callback));
    }

    /**
     * @return the view showing the last result, or null when this instance has no UI
     */
    public View getResultView() {
        return resultView;
    }

    /**
     * @return a short text for an exit code
     */
    public static String messageForExitCode(int exitCode) {
        switch (exitCode) {
            case 0:
                return "OK";
            case 1:
                return "Invalid request";
            case 3:
                return "User cancelled";
            case 99:
                return "Unknown error";
            default:
                return "Error " + exitCode;
        }
    }

    /**
     * @return the result intent of an ASM request
     */
    public static Intent buildResult(String message, int exitCode, String data) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXIT_CODE, exitCode);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    /**
     * Shows the result and returns it to the caller.
     */
    public static void showResult(ASMActivity activity, String message, int exitCode, String data) {
        if (activity.resultView != null) {
            activity.resultView.setText(message);
        }
        activity.setResult(exitCode == 0 ? RESULT_OK : RESULT_CANCELED, buildResult(message, exitCode, data));
        activity.finish();
    }
}
