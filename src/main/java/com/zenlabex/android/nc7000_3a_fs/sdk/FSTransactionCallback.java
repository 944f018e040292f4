package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * Answer of the user to a transaction confirmation.
 */
public abstract class FSTransactionCallback {
    /**
     * @param confirmed true when the user accepted the transaction text
     */
    public abstract void onResult(boolean confirmed);
}
