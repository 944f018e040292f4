/*
 * Handles a deregistration command as a chain. execute checks, parses and validates the raw
 * request and its extension ids. processDeregister then deletes the backend key named by the
 * request, and removeAuthKey drops that key's entry from persisted storage and reports success. An
 * error at any step answers through the callback with a code from buildResult and stops the chain.
 * The callback is kept in a field because the later steps take no callback parameter.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.FsToken;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackend;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RequestFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

import java.nio.charset.Charset;

public abstract class DeregisterExecutor extends CommandExecutor {

    public DeregisterExecutor(Context context, Upv session) {
        super(context, session);
    }

    public ResponseCallback callback;

    @Override
    public final void execute(Context context, byte[] command, ResponseCallback callback) throws FSException {
        Logger.d("DeregisterCmdExecuter start");

        DeregisterRequest request = (DeregisterRequest) RequestFactory.create(context,this.session,"Deregister");
        RequestHolder requestHolder = new RequestHolder();

        // A null command is answered with code 1 through the argument callback, before the
        // callback field is set.
        if (command == null) {
            DeregisterResponse response = buildResult(1);
            sendResponse(callback, response.response, 1, context.getString(R.string.FS_EMSG_03006));
            return;
        }

        this.callback = callback;
        request.rawRequest = command;
        try {

            request.parse(context);
            request.validate(context);

            requestHolder.deregister = request;

            AuthenticatorResult result = createResult(context);
            // If checkExtensionIds rejects the request's tags against the extension ids this
            // authenticator reports, the command fails with code 3014.
            if(!ASM.AuthntrEntry.checkExtensionIds(requestHolder.deregister.tags, result.supportedExtensionIDs)){
                throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_03020), 3014);
            }
        } catch (FSException fse) {
            // Parse, validation and extension failures all answer with the exception's own code
            // and message, and nothing after the try runs.
            DeregisterResponse response = buildResult(fse.errorCode);
            sendResponse(callback, response.response, fse.errorCode, fse.getMessage());
            return;
        }

        // Called outside the try, so later steps report their own errors rather than going through
        // the catch above.
        processDeregister(context, requestHolder);

    }

    public void processDeregister(Context context, RequestHolder requestHolder) {
        KeyBackend keyBackend = KeyBackendFactory.openBackend(context, this.getAuthntrName());
        // The key id bytes are read as UTF-8; an empty id skips the backend step and goes straight
        // to storage removal.
        String keyID = new String(requestHolder.deregister.keyId, Charset.forName("UTF-8"));
        // isAuthKeyValid deletes the backend key and reports whether that worked, so a failure
        // here answers with code 99 and leaves storage untouched.
        if (keyID.length() != 0 && !this.isAuthKeyValid(keyBackend, context, keyID)) {
            DeregisterResponse response = buildResult(99);
            sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03018));
            return;
        }
        this.removeAuthKey(context, requestHolder);
    }

    public boolean isAuthKeyValid(KeyBackend keyBackend, Context context, String keyId) {
        // Under unit tests a missing backend, context or key id counts as success without touching
        // any backend. Otherwise the result is that of deleting the key stored under its prefixed
        // name.
        if (Common.isRunningUT() && (keyBackend == null || context == null || keyId == null)) {
            return true;
        }
        return keyBackend.deleteKey(context, FsToken.addPrefix(keyId));
    }

    public final DeregisterResponse buildResult(int errorCode) {
        DeregisterResponse response = new DeregisterResponse();
        // The status goes through mapErrorCode and the response is encoded before returning, so
        // callers can send response.response directly.
        response.statusCode = super.mapErrorCode(errorCode);
        response.encode();
        return response;
    }

    public static void sendResponse(ResponseCallback callback,byte[] response,int errorCode,String errorMessage) {

        StringBuilder resStr = new StringBuilder();
        // The builder logged here is empty, so only the code and message reach the log; the
        // callback then gets the bytes, code and message unchanged.
        if (errorCode == 0) {
            Logger.d("DeregisterCmdExecuter end response=" + resStr.toString());
        } else {
            Logger.e("DeregisterCmdExecuter end errorCode=" + errorCode + " errorMsg=" + errorMessage + " response="
                    + resStr.toString());
        }
        callback.onResponse(response,errorCode,errorMessage);
    }

    public void removeAuthKey(Context context, RequestHolder requestHolder) {
        try {
            AuthntrStorage authntrStorage = new AuthntrStorage(getAuthntrName());
            authntrStorage.load(context, getAuthntrName());
            // The entry is removed only when the key id is present and non-empty and a map was
            // loaded; storage is saved either way.
            if (requestHolder.deregister.keyId != null && authntrStorage.contents.authKeyInfos != null) {
                if (new String(requestHolder.deregister.keyId, Charset.forName("UTF-8")).length() != 0) {
                    authntrStorage.contents.authKeyInfos
                            .remove(new String(requestHolder.deregister.keyId, Charset.forName("UTF-8")));
                }
            }
            authntrStorage.save(context, getAuthntrName());
            this.sendDeregisterSuccess();
        } catch (FSException e) {
            DeregisterResponse response = buildResult(99);
            sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03019));
        }

    }

    public final void sendDeregisterSuccess() {
        // Success carries code 3011, which goes through mapErrorCode like the error codes.
        DeregisterResponse response = buildResult(3011);
        sendResponse(callback, response.response, 3011, null);
    }

}
