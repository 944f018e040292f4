/*
 * Implements the transaction confirmation display by opening a TransactionDialog with the message
 * and passing the user's choice back through a TransactionCallbackAdapter.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core.ui;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.dialog.TransactionDialog;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionDisplay;

/**
 * Default Implementation of {@link FSTransactionDisplay}
 *
 */
public class DftTransactionDisplay implements FSTransactionDisplay {

    // ================================================================
    //
    // interface FSTransactionDisplay
    //
    @Override
    public void confirmTextTransaction(Context context, String message, FSTransactionCallback callback) {
        // Each call builds its own adapter, so each dialog reports to the callback that came with
        // its own message.
        TransactionDialog.show(context, message, new TransactionCallbackAdapter(this, callback));
    }

}
