/*
 * Adds nothing to OpenSettingsCmdExecuter and only forwards the context and authenticator to its
 * constructor.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import app.fenvotia.Upv;

public abstract class OpenSettingsCmdExecuterBase extends OpenSettingsCmdExecuter {

    public OpenSettingsCmdExecuterBase(Context context, Upv authntr) {

    	super(context, authntr);
    }

}
