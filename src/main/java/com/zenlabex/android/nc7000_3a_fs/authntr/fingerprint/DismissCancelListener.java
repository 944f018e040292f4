/*
 * Reports a cancelled not-enrolled fingerprint dialog as error 97 with the FS_EMSG_03022 text. The
 * callback therefore cannot tell cancelling apart from pressing deny.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.content.DialogInterface;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    private FingerprintAuthFlow.ResultCallback callback;
    private Context context;

    public DismissCancelListener(FingerprintAuthFlow.ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onResult(97, context.getString(R.string.FS_EMSG_03022));
    }
}
