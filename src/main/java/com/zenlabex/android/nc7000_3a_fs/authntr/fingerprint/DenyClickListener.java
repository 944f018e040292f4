/*
 * Reports a deny press on the not-enrolled fingerprint dialog as error 97 with the FS_EMSG_03022
 * text. DismissCancelListener gives the same result for a cancelled dialog, and the button index
 * is ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.content.DialogInterface;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

final class DenyClickListener implements DialogInterface.OnClickListener {

    private FingerprintAuthFlow.ResultCallback callback;
    private Context context;

    public DenyClickListener(FingerprintAuthFlow.ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onResult(97, context.getString(R.string.FS_EMSG_03022));
    }
}
