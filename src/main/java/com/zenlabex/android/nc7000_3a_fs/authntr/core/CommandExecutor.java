/*
 * Shared base for command executors: the constructor keeps the session and loads the
 * configuration, and subclasses parse a request in execute and answer through a ResponseCallback.
 * mapErrorCode turns an internal code into the response status using the session, and subclasses
 * cannot override it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;
import com.zenlabex.android.nc7000_3a_fs.authntr.CodeTable;

public abstract class CommandExecutor {

    private int counter = 0;

    public Upv session;

    public FSConfig config;

    public CommandExecutor(Context context, Upv session) {
        this.session = session;
        try {
            // A load failure is ignored and leaves config null, so code that reads it must allow
            // for that.
            config = ConfigLoader.load(context);
        } catch (FSException e) {
        }
    }

    public abstract String getAuthntrName();

    public abstract AuthenticatorResult createResult(Context context);

    public abstract AuthntrConfig getAuthntrConfig();

    public abstract void execute(Context context,byte[] request, ResponseCallback callback) throws FSException;

    public abstract StringCodec getOperation();

    public final int mapErrorCode(int errorCode) {
        return com.zenlabex.android.nc7000_3a_fs.authntr.CodeTable.mapCode(errorCode, session);
    }

}
