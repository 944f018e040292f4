/*
 * Passes fingerprint UI outcomes on to a FingerprintAuthFlow.ResultCallback after logging them.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui.FingerprintUi;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

final class AuthCallbackAdapter implements FingerprintUi.ResultListener {

    private FingerprintAuthFlow.ResultCallback callback;

    public AuthCallbackAdapter(FingerprintAuthFlow.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Success is reported as code 0 with a null message, the same pair the flow uses for
        // success elsewhere.
        Logger.d("# Authentication@MainActivity success");
        // 認証結果を通知
        this.callback.onResult(0, null);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Failures forward the UI's code and message unchanged.
        Logger.d("# Authentication@MainActivity failed");
        Logger.d("# errCode=" + errCode);
        Logger.d("# errMsg=" + errMsg);
        // 認証結果を通知
        this.callback.onResult(errCode, errMsg);
    }
}
