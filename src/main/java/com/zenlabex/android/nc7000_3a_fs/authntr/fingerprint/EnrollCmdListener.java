/*
 * Receives the outcome of a fingerprint check started by FingerprintEnrollCmd and resumes that
 * command. On success it attaches a one-entry placeholder feature registration to the request and
 * hands the request back for user selection and signing. On failure it builds an error sign
 * response and delivers it through the command's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.ArrayList;
import java.util.Collections;

final class EnrollCmdListener implements FingerprintAuthFlow.ResultCallback {
    private Context context;

    private AuthTransactionState request;

    private FingerprintEnrollCmd outer;

    public EnrollCmdListener(FingerprintEnrollCmd fingerprintCmd, AuthTransactionState request, Context context) {
        this.outer = fingerprintCmd;
        this.request = request;
        this.context = context;
    }


    @Override
    public final void onResult(int result, String errior) {
        // Zero is the only success code. Any other value, negative ones included, ends the
        // transaction, and that same code is passed on as the reported result.
        if (result == 0){
            this.request.featureRegInfo = new FeatureManager.FeatureRegInfo();
            // 指紋ではダミーのfeatureIDを設定する
            request.featureRegInfo.featureIDs = new ArrayList<>(Collections.singleton("[none]"));
            FingerprintEnrollCmd.accessSelectUserAndSign(outer, context, this.request);
        } else {
            FingerprintEnrollCmd.accessSendResult(outer, FingerprintEnrollCmd.accessCallback(outer),
                    FingerprintEnrollCmd.accessBuildSignResponse(outer, context, result, request).rawData, result, errior);
        }
    }

}
