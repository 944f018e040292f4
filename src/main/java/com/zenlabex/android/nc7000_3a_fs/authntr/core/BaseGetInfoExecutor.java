/*
 * Adds nothing to GetInfoExecutor; subclasses still provide createResult and the other abstract
 * members.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import app.fenvotia.Upv;

public abstract class BaseGetInfoExecutor extends GetInfoExecutor {

    public BaseGetInfoExecutor(Context context, Upv session) {
        super(context, session);
    }

}
