/*
 * Caches the first non-null result of the subclass's buildToken; a null result is retried on the
 * next getToken call.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;

public abstract class Token {

    public String getToken(Context context) {
        synchronized (this) {
            if(token == null) {
                token = buildToken(context);
            }
        }
        return token;
    }

    public abstract String buildToken(Context context);

    private String token = null;
}
