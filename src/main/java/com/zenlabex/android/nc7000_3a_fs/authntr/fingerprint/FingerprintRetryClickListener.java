/*
 * Reruns authentication when the not-enrolled dialog's accept button is pressed, passing the
 * arguments captured at construction back into FingerprintAuthFlow.startAuthentication.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.content.DialogInterface;

final class FingerprintRetryClickListener implements DialogInterface.OnClickListener {

    private Context context;
    private String rpAppFacetId;
    private String userName;
    private boolean shouldShowFingerprintEnrollUi;
    private FingerprintAuthFlow.ResultCallback callback;


    /**
     * Holds the same callback as the first attempt, so the retried run reports to the original
     * caller.
     */
    public FingerprintRetryClickListener(Context context, String rpAppFacetId, String userName, boolean shouldShowFingerprintEnrollUi, FingerprintAuthFlow.ResultCallback callback) {
        this.context = context;
        this.rpAppFacetId = rpAppFacetId;
        this.userName = userName;
        this.shouldShowFingerprintEnrollUi = shouldShowFingerprintEnrollUi;
        this.callback = callback;
    }


    /**
     * The dialog and the button index are ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // retryする
        FingerprintAuthFlow.startAuthentication(context, rpAppFacetId, userName, shouldShowFingerprintEnrollUi, callback);
    }
}
