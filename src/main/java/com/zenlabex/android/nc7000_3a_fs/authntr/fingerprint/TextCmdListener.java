/*
 * Resumes FingerprintTextCmd after a fingerprint check. Result zero goes straight to user
 * selection and signing, with no placeholder feature data. Any other result becomes a sign
 * response, sent through the command's callback with the same code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;

final class TextCmdListener implements FingerprintAuthFlow.ResultCallback {
    private Context context;

    private AuthTransactionState request;

    private FingerprintTextCmd outer;

    public TextCmdListener(FingerprintTextCmd fingerprintCmd, Context context,
                           AuthTransactionState request) {
        this.outer = fingerprintCmd;
        this.context = context;
        this.request = request;
    }


    @Override
    public final void onResult(int result, String errior) {
        // Zero is the only success code. On failure the code is reused both for the response body
        // and as the reported result.
        if (result == 0){
            FingerprintTextCmd.accessSelectUserAndSign(outer, context, request);
        } else {
            FingerprintTextCmd.accessSendResult(outer, FingerprintTextCmd.accessCallback(outer),
                    FingerprintTextCmd.accessBuildSignResponse(outer, context, result, request).rawData, result, errior);
        }
    }

}
