package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import engine.AuthntrModule;

/**
 * Adds nothing to OpenSettingsCmdExecuter; subclasses still supply every abstract member.
 */
public abstract class OpenSettingsCmdExecuterBase extends OpenSettingsCmdExecuter {

    public OpenSettingsCmdExecuterBase(Context context, AuthntrModule authntr) {

    	super(context, authntr);
    }

}
