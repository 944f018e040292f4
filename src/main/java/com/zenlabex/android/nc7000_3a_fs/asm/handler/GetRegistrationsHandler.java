/*
 * Handles GetRegistrations in two stages. execute validates the request and issues an internal
 * GetInfo request for the same authenticator. GetRegistrationsCallBack later receives that reply,
 * filters stored registrations, and calls buildResponse and notifyCompletion. The result reaches
 * the caller only through the request's callback, never through execute's return.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AppRegistration;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorageContents;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.RegistrationInfo;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

@Instrumented
public class GetRegistrationsHandler extends AsmRequestHandler {

    public GetRegistrationsHandler() {
        super(null, null);
    }

    public GetRegistrationsHandler(final ASMRequest request, final ASMCallBack callback) {
        super(request, callback);
    }

    @Override
    public final void execute(final Context context) throws FSException {

        Logger.d("GetRegistrationsHandler start requestType=" + request.requestType
                + " authenticatorIndex=" + request.authenticatorIndex);

        validateRequestType(context, request, ASMRequestType.GetRegistrations.name());


        // A missing index or an index of -1 is rejected before the other request checks, with
        // FSException code 1 and the FS_EMSG_02037 message.
        if (null == request.authenticatorIndex || request.authenticatorIndex.intValue() == -1) {
            String emsg = context.getString(R.string.FS_EMSG_02037);
            throw new FSException("IllegalArgumentException", emsg, 1);
        }

        validateRequest(context, request);

        final ASMRequest getInfoCommand = new ASMRequest();
        getInfoCommand.requestType = ASMRequestType.GetInfo.name();

        // GetInfo defaults to version 1.0 and takes the caller's version only when both major and
        // minor are set, so a half-filled version keeps 1.0.
        getInfoCommand.asmVersion = new Upv();
        getInfoCommand.asmVersion.major = 1;
        getInfoCommand.asmVersion.minor = 0;

        final ASMRequest origin = this.request;
        if (null != origin &&
                null != origin.asmVersion &&
                null != origin.asmVersion.major &&
                null != origin.asmVersion.minor) {

            Upv v = origin.asmVersion;
            getInfoCommand.asmVersion.major = v.major;
            getInfoCommand.asmVersion.minor = v.minor;
        }


        // Pass the authenticator index to GetInfo as an extension
        final Exts ext = new Exts();
        // The index travels as extension data: its TLV bytes from TLVUtils are decoded as UTF-8
        // into the string field, and failIfUnknown is false.
        ext.id = "com.zenlabex.fs.asm_authntrindex";

        final byte[] b = TLVUtils.convInt2Ext(origin.authenticatorIndex);

        final String dataString = new String(b, Charset.forName("UTF-8"));
        ext.data = dataString;
        ext.failIfUnknown = Boolean.FALSE;

        final List<Exts> exts = new ArrayList<Exts>();
        exts.add( ext );
        getInfoCommand.exts = exts;

        // The callback holds this handler and the context, so the GetInfo reply comes back here
        // for filtering.
        final ASMCallBack getInfoHandlerCallBack = new GetRegistrationsCallBack(this, context);
        final GetInfoHandler getInfoHandler = new GetInfoHandler(getInfoCommand, getInfoHandlerCallBack);
        getInfoHandler.filter = AsmVersionConstants.SECOND;

        getInfoHandler.execute(context);


    }

    public final GetRegistrationsOut buildResponse(final List<RegistrationInfo> result, final int errorCode) {

        final GetRegistrationsOut getRegistrationsOut = new GetRegistrationsOut();
        // appRegs starts as an empty list, so an error or a null result gives an empty list rather
        // than null.
        getRegistrationsOut.statusCode = toCategory(errorCode);

        getRegistrationsOut.responseData.appRegs = new ArrayList<AppRegistration>();
        if (errorCode == 0 && null != result) {

            List<AppRegistration> regs = new ArrayList<AppRegistration>();
            // Each stored registration becomes its own AppRegistration with one key ID and is not
            // merged with others, so two keys stored for app A give two entries for A.
            for (int i = 0; i < result.size(); i++) {
                RegistrationInfo regInfo = result.get(i);
                AppRegistration reg = new AppRegistration();
                reg.appID = regInfo.appID;
                List<String> kids = new ArrayList<String>();
                kids.add(regInfo.keyID);
                reg.keyIDs = kids;
                regs.add(reg);
            }

            getRegistrationsOut.responseData.appRegs = regs;
        }

        return getRegistrationsOut;
    }

    /**
     * Keeps, in key-set iteration order, the entries of contents.regInfos that pass both checks,
     * and appID is not consulted. A negative authenticatorIndex turns off the index check, and a
     * null callerToken turns off the caller check. Example: index 1 and token T keep only entries
     * with authenticatorIndex 1 and callerID T, while index -1 and a null token keep every entry.
     */
    public static List<RegistrationInfo> filterRegistrations(ASMStorageContents contents, int authenticatorIndex, final String appID, final String callerToken) {

        List<RegistrationInfo> result = new ArrayList<RegistrationInfo>();
        Set<String> regIds = contents.regInfos.keySet();
        for (String regId : regIds) {
            RegistrationInfo regInf = contents.regInfos.get(regId);

            if (0 <= authenticatorIndex) {
                if (authenticatorIndex != regInf.authenticatorIndex) {
                    continue;
                }
            }
            if (null != callerToken) {
                if (!callerToken.equals(regInf.callerID)) {
                    continue;
                }
            }

            result.add(regInf);
        }
        return result;
    }

    /**
     * Logs at debug level on success and at error level otherwise, then passes the Gson JSON,
     * error number and message to the handler's callback, which must be set.
     */
    public static void notifyCompletion(final GetRegistrationsHandler handler, final ASMResponse response, final int errorNo, final String errorMessage) {

        final Gson gson = new Gson();

        if (errorNo == 0) {
            Logger.d("GetRegistrationsHandler end response=" + response);
        } else {
            Logger.e("GetRegistrationsHandler end errorCode=" + errorNo + " errorMsg=" + errorMessage);
        }

        final ASMCallBack callBack = handler.callback;

        final String output = GsonInstrumentation.toJson(gson, response);
        callBack.onCompletion(output, errorNo, errorMessage);
    }
}
