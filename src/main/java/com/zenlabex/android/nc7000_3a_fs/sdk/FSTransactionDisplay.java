package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Context;

/**
 * Shows a transaction text for confirmation. The class named in the authenticator config is
 * created by reflection and must have a public no-argument constructor.
 */
public interface FSTransactionDisplay {
    void confirmTextTransaction(Context context, String message, FSTransactionCallback callback);
}
