/*
 * Handles OpenSettings by validating the request, finding the authenticator registered under the
 * requested index, and encoding an open-settings command TLV for it. It then asks that
 * authenticator to open its settings. The reply returns through OpenSettingsCallBack, which calls
 * notifyCompletion to serialize the response to JSON and hand it to the request's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.AuthExtensions;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.gson.Gson;

@Instrumented
public class OpenSettingsHandler extends AsmRequestHandler {

    public OpenSettingsHandler(final ASMRequest request, final ASMCallBack callback) {
        super(request, callback);
    }

    /**
     * Both log branches call toString on response, so response must not be null here.
     */
    public static void notifyCompletion(final OpenSettingsHandler handler, final ASMResponse response, final int errorNo, final String errorMessage) {

        final Gson gson = new Gson();

        if (errorNo == 0) {
            Logger.d("OpenSettingsHandler end response=" + response.toString());
        } else {
            Logger.e("OpenSettingsHandler end response=" + response.toString());
        }

        final ASMCallBack callBack = handler.callback;

        final String output = GsonInstrumentation.toJson(gson, response);
        callBack.onCompletion(output, errorNo, errorMessage);
    }

    /**
     * The inner buffer holds the authenticator index element (its tag, a fixed length of 2, then
     * the encoded index) followed by what AuthExtensions writes for no extensions. The outer
     * buffer wraps that as the open-settings command tag, the inner byte count and the inner
     * bytes. If a write throws IOException, null is returned.
     */
    private static byte[] buildOpenSettingsCommand(final int authenticatorIndex) {
        OpenSettingsRequest openSettingsRequest = new OpenSettingsRequest();
        openSettingsRequest.authenticatorIndex = authenticatorIndex;

        byte[] result = null;

        ByteArrayOutputStream asBuf;
        ByteArrayOutputStream cmdBuf;
        byte[] value;
        try {
            openSettingsRequest.request = null;

            // Authenticator Index
            asBuf = new ByteArrayOutputStream();
            asBuf.write( UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_INDEX.id));
            asBuf.write( UnsignedUtil.encodeInt(0x0002));

            value = UnsignedUtil.encodeInt(openSettingsRequest.authenticatorIndex);
            asBuf.write(value, 0, value.length);

            // Extensions
 
            AuthExtensions.writeExtensions(asBuf, null);

            // Command TLV
            cmdBuf = new ByteArrayOutputStream();
            cmdBuf.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_OPEN_SETTINGS_CMD.id));
            // The length is the inner buffer's size at this point, so it covers both the index
            // element and any extension bytes.
            cmdBuf.write(UnsignedUtil.encodeInt(asBuf.size()));
            cmdBuf.write(asBuf.toByteArray());
            openSettingsRequest.request = cmdBuf.toByteArray();

            result = openSettingsRequest.request;

        } catch (IOException e) {
        }

        return result;
    }

    @Override
    public final void execute(final Context context) throws FSException {

        validateRequestType(context, request, ASMRequestType.OpenSettings.name());

        // Rejected before validateRequest, with code 1 and the FS_EMSG_02037 message.
        if (null == request.authenticatorIndex || request.authenticatorIndex.intValue() == -1) {

            String emsg = context.getResources().getString(R.string.FS_EMSG_02037);
            throw new FSException("IllegalArgumentException", emsg, 1);
        }

        validateRequest(context, request);

        final ASM asm = ASM.getInstance(context);
        // An index that matches no known authenticator fails with code 1003 and FS_EMSG_01208
        // before any command is built.
        ASM.AuthntrEntry authntrEntry = asm.findAuthntrByAuthntrIndex(request.authenticatorIndex);
        if (null == authntrEntry) {
            String emsg = context.getResources().getString(R.string.FS_EMSG_01208);
            throw new FSException("IllegalArgumentException", emsg, 1003);
        }

        // The command carries the entry's own index, and the request's asmVersion goes to the
        // authenticator unchanged.
        final byte[] openSettingsCommand = buildOpenSettingsCommand(authntrEntry.authenticatorIndex);
        final ResponseCallback cb = new OpenSettingsCallBack(this);
        authntrEntry.authenticator.openSettings(context, openSettingsCommand, request.asmVersion, cb);
    }
}
