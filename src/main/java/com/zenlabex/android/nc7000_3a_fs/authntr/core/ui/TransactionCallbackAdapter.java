/*
 * Adapts the dialog's result interface to the SDK transaction callback by passing the confirm flag
 * straight through, unchanged.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core.ui;

import com.zenlabex.android.nc7000_3a_fs.authntr.dialog.TransactionDialog;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionCallback;

/**
 * Callback Adapter of {@link TransactionDialog}
 *
 */
final class TransactionCallbackAdapter implements TransactionDialog.ResultCallback {

    /**
     * Constructor
     *
     * @param display Owner.
     * @param callback Callback.
     */
    public TransactionCallbackAdapter(DftTransactionDisplay display, FSTransactionCallback callback) {
        // Both references are stored as given, with no null check.
        this.display = display;
        this.callback = callback;
    }

    //
    // interface TransactionDialog.ResultCallback
    //
    @Override
    public final void onResult(boolean confirm) {
        // Forwards true or false exactly as the dialog reports it; a callback given as null makes
        // this call throw NullPointerException.
        callback.onResult(confirm);
    }

    private DftTransactionDisplay display;

    private FSTransactionCallback callback;

}
