/*
 * Runs the voiceprint authenticator's five commands. Each call builds a new VoiceprintFactory,
 * asks it for the executor named by a command string, and hands that executor the request and the
 * caller's callback. If an FSException escapes, its errorCode is mapped through CodeTable for the
 * Upv, a command-specific response holding only that status is built, and it goes to the callback
 * with the raw code and the exception message. Any other exception takes the same path with code
 * 99. openSettings also checks the calling app and a native probe before any executor is created.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthntrOperations;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.CodeTable;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.jni.Probe;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public final class VoiceprintOperations extends AuthntrOperations
{

    public VoiceprintOperations(Context context, int i)
    {
        super(2);
        // Index 2 is given both to the base class and to the shared VoiceprintAuthenticatorInfo
        // instance obtained for this context, so the two agree on which authenticator this is.
        VoiceprintAuthenticatorInfo.getInstance(context).authenticatorIndex = 2;
    }

    @Override
    public final String getStorageKey()
    {
        // A fixed literal, so every instance reports the same storage key.
        return "3a_fs_vpcontent";
    }

    @Override
    public final void resetStorage(Context context)
    {
        super.resetStorage(context);
    }

    // A failing callback in the error paths is ignored.
    @Override
    public final void getInfo(Context context, byte request[], Upv upv, ResponseCallback callback)
    {
        VoiceprintFactory factory;
        try
        {
            factory = new VoiceprintFactory();
            // The callback is passed into the executor. This method calls it only from the catch
            // blocks below.
            factory.createExecutor(context, upv, "GetInfo").execute(context, request, callback);
        }
        catch(FSException fsexception)
        {
            GetInfoResponse response = new GetInfoResponse();
            // The response's status field carries the mapped code, while the callback's second
            // argument gets the unmapped errorCode.
            response.statusCode = CodeTable.mapCode(fsexception.errorCode, upv);
            // With info null, the error response carries nothing but the status.
            response.info = null;
            response.buildResponse();
            try
            {
                callback.onResponse(response.response, fsexception.errorCode, fsexception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
        catch(Exception exception)
        {
            GetInfoResponse response = new GetInfoResponse();
            // Anything that is not an FSException is reported as code 99, mapped for the status
            // the same way as above.
            response.statusCode = CodeTable.mapCode(99, upv);
            response.info = null;
            response.buildResponse();
            try
            {
                callback.onResponse(response.response, 99, exception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
    }

    @Override
    public final void register(Context context, byte request[], Upv upv, ResponseCallback callback)
    {
        VoiceprintFactory factory;
        try
        {
            factory = new VoiceprintFactory();
            factory.createExecutor(context, upv, "Register").execute(context, request, callback);
        }
        catch(FSException fsexception)
        {
            // RegisterResponse is encoded with serialize(), and its bytes are read from rawData
            // rather than a response field.
            RegisterResponse response = new RegisterResponse();
            response.statusCode = CodeTable.mapCode(fsexception.errorCode, upv);
            response.serialize();
            try
            {
                callback.onResponse(response.rawData, fsexception.errorCode, fsexception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
        catch(Exception exception)
        {
            RegisterResponse response = new RegisterResponse();
            response.statusCode = CodeTable.mapCode(99, upv);
            response.serialize();
            try
            {
                callback.onResponse(response.rawData, 99, exception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
    }

    @Override
    public final void authenticate(Context context, byte request[], Upv upv, ResponseCallback callback)
    {
        VoiceprintFactory factory;
        try
        {
            factory = new VoiceprintFactory();
            factory.createExecutor(context, upv, "Authenticate").execute(context, request, callback);
        }
        catch(FSException fsexception)
        {
            // Authentication errors are encoded with RegisterResponse, the same form that register
            // uses for its error replies.
            RegisterResponse response = new RegisterResponse();
            response.statusCode = CodeTable.mapCode(fsexception.errorCode, upv);
            response.serialize();
            try
            {
                callback.onResponse(response.rawData, fsexception.errorCode, fsexception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
        catch(Exception exception)
        {
            RegisterResponse response = new RegisterResponse();
            response.statusCode = CodeTable.mapCode(99, upv);
            response.serialize();
            try
            {
                callback.onResponse(response.rawData, 99, exception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
    }

    @Override
    public final void deregister(Context context, byte request[], Upv upv, ResponseCallback callback)
    {
        VoiceprintFactory factory;
        try
        {
            factory = new VoiceprintFactory();
            factory.createExecutor(context, upv, "Deregister").execute(context, request, callback);
        }
        catch(FSException fsexception)
        {
            // Deregister failures are encoded with DeregisterResponse, whose bytes are in
            // response.response.
            DeregisterResponse response = new DeregisterResponse();
            response.statusCode = CodeTable.mapCode(fsexception.errorCode, upv);
            response.encode();
            try
            {
                callback.onResponse(response.response, fsexception.errorCode, fsexception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
        catch(Exception exception)
        {
            DeregisterResponse response = new DeregisterResponse();
            response.statusCode = CodeTable.mapCode(99, upv);
            response.encode();
            try
            {
                callback.onResponse(response.response, 99, exception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
    }

    @Override
    public final void openSettings(Context context, byte request[], Upv upv, ResponseCallback callback)
    {
        VoiceprintFactory factory;
        try
        {
            // These checks run before the factory is created, so a failing check never creates or
            // runs an executor. Their FSExceptions land in the catch below and are reported like
            // executor failures.
            int i = PermissionChecker.checkAppName(context, 8L);
            // Non-zero results are split into two cases. -1 gives code 5 with FS_EMSG_05024, and
            // any other non-zero value, for example 3, gives code 6 with FS_EMSG_05025.
            if(i == -1)
                throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_05024), 5);
            if(i != 0)
                throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_05025), 6);
            int j = Probe.probe();
            // Only a probe result of exactly 1 lets the command go on. For example, 0 throws code
            // 5004, with 0 formatted into the FS_EMSG_05010 message.
            if(j != 1)
                throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_05010, new Object[] {
                    Integer.valueOf(j)
                }), 5004);
            factory = new VoiceprintFactory();
            factory.createExecutor(context, upv, "OpenSettings").execute(context, request, callback);
        }
        catch(FSException fsexception)
        {
            OpenSettingsResponse response = new OpenSettingsResponse();
            response.statusCode = CodeTable.mapCode(fsexception.errorCode, upv);
            // OpenSettingsResponse is encoded with buildResponse(), like GetInfoResponse.
            response.buildResponse();
            try
            {
                callback.onResponse(response.response, fsexception.errorCode, fsexception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
        catch(Exception exception)
        {
            OpenSettingsResponse response = new OpenSettingsResponse();
            response.statusCode = CodeTable.mapCode(99, upv);
            response.buildResponse();
            try
            {
                callback.onResponse(response.response, 99, exception.getMessage());
            }
            catch(Exception ignored)
            {
                return;
            }
            return;
        }
    }
}
