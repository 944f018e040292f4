/*
 * Maps a request type string to a new command executor. createExecutor resolves the string through
 * ASMRequestType and dispatches to one of the abstract creators, which a concrete factory
 * implements for its authenticator. The dispatch itself is final, so each call builds one executor
 * with the caller's context and session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public abstract class CommandFactory {

    public final CommandExecutor createExecutor(Context context, Upv session, String commandType) throws FSException{
        ASMRequestType request = ASMRequestType.ASMGetRequest(commandType);
        switch (request){
            case Deregister:
                return createDeregisterExecutor(context, session);
            case Register:
                return createRegisterExecutor(context, session);
            case Authenticate:
                return createAuthenticateExecutor(context, session);
            case GetInfo:
                return createGetInfoExecutor(context, session);
            case OpenSettings:
                return createOpenSettingsExecutor(context, session);
            // A type with no case above is rejected with error code 1 and a localized message
            // formatted with the given string.
            default:
                throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_02008, commandType), 1);
        }
    }

    public abstract RegisterCmdExecuter createRegisterExecutor(Context context, Upv session);

    public abstract SignCmdExecuter createAuthenticateExecutor(Context context, Upv session);

    public abstract DeregisterExecutor createDeregisterExecutor(Context context, Upv session);

    public abstract GetInfoExecutor createGetInfoExecutor(Context context, Upv session);

    public abstract OpenSettingsCmdExecuter createOpenSettingsExecutor(Context context, Upv session);
}
