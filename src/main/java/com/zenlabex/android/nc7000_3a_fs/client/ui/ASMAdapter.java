package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.ui.ASMActivity;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;

/**
 * Sends ASM requests of the FIDO client to the ASM of this app (a direct call on ASMActivity)
 * and hands the result to the callback: one name/value pair (the package of the ASM that answered,
 * this app's own, and the response JSON), the exit code and the error message.
 */
public final class ASMAdapter {
    private static int nextRequestCode = 1;

    private final String asmPackage;
    private final RegisterResultCallback callback;
    private final int requestCode;

    private ASMAdapter(String asmPackage, RegisterResultCallback callback) {
        this.asmPackage = asmPackage;
        this.callback = callback;
        synchronized (ASMAdapter.class) {
            this.requestCode = nextRequestCode++;
        }
    }

    public static void sendRequest(Context context, String request, FSParameter parameter, String asmPackage,
                                   RegisterResultCallback callback) {
        ASMAdapter adapter = new ASMAdapter(context.getPackageName(), callback);
        new ASMActivity().onASMDirectCall(context, request, new ActivityResultForwarder(adapter), adapter.requestCode);
    }

    public static void sendRequestNoPackage(Context context, String request, FSParameter parameter,
                                            RegisterResultCallback callback) {
        sendRequest(context, request, parameter, ASMConst.ASM_ACTIVITY_PACKAGE_NAME, callback);
    }

    /**
     * Result of the ASM request, as an activity result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        NameValueList params = new NameValueList();
        int exitCode = 99;
        String error = null;
        if (data != null) {
            params.add(new Pair<String, String>(asmPackage, data.getStringExtra(ASMActivity.EXTRA_MESSAGE)));
            exitCode = data.getIntExtra(ASMActivity.EXTRA_EXIT_CODE, 99);
            error = data.getStringExtra(ASMActivity.EXTRA_DATA);
        }
        callback.onResult(params, exitCode, error);
    }
}
