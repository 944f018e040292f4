/*
 * Answers a get-info command. execute checks that the raw request is a TLV message holding an
 * empty get-info tag, asks the subclass for the authenticator description through createResult,
 * and sends it with code 0. A failure at any point is sent instead, with no description attached.
 * buildResponse maps the code and encodes the response, and sendResponse logs it and hands it to
 * the callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoResponse;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvGetInfoParser;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Upv;

import java.util.Map;

public abstract class GetInfoExecutor extends CommandExecutor {

    public GetInfoExecutor(Context context, Upv session) {
        super(context, session);
    }

    @Override
    public final void execute(Context context,byte[] command, ResponseCallback callback) {
        Logger.d("GetInfoCmdExecuter start");

        GetInfoRequest request = new GetInfoRequest();
        if (command == null) {
            GetInfoResponse response = this.buildResponse(null, 1);
            this.sendResponse(callback, response.response, 1, context.getString(R.string.FS_EMSG_03006));
            return;
        }
        request.response = command;
        try {
            TlvGetInfoParser tlvGetInfoParser = new TlvGetInfoParser();
            byte[] requestBytes = request.response;
            if (requestBytes == null) {
                throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_03006), 1);
            }
            // The parser takes a base64url string without padding, so the raw bytes are encoded
            // before parsing.
            Map<Integer, Tag> tags = tlvGetInfoParser.parse(Base64.encodeBase64URLSafeNoPaddingString(requestBytes))
                    .getTags();
            TagsEnum getInfoTag = TagsEnum.TAG_UAFV1_GETINFO_CMD;
            // Parsed tags are keyed by tag id; a message without the get-info tag fails with code
            // 1.
            Tag tag = tags.get(getInfoTag.id);
            if (tag == null) {
                throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_03016, Integer.valueOf(getInfoTag.id)), 1);
            }
            // The get-info tag must carry no value; for example, a tag of length 4 fails with code
            // 1 and a message showing 4.
            if (tag.length != 0) {
                throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_03010, Integer.valueOf(tag.length)), 1);
            }
        } catch (FSException fse) {
            GetInfoResponse response = this.buildResponse(null, fse.errorCode);
            this.sendResponse(callback,response.response, fse.errorCode, fse.getMessage());
            return;
        } catch (Exception | AssertionError e) {
            FSException fse = new FSException("IllegalArgumentException", e.getMessage(), 1);
            GetInfoResponse response = this.buildResponse(null, fse.errorCode);
            this.sendResponse(callback,response.response, fse.errorCode, fse.getMessage());
            return;
        }

        AuthenticatorResult result;
        try {
            // createResult does not declare FSException, yet implementations may still raise it.
            if (false) {
                throw (FSException) null;
            }
            result = this.createResult(context);
        } catch (FSException fe) {
            GetInfoResponse response = this.buildResponse(null, fe.errorCode);
            this.sendResponse(callback,response.response, fe.errorCode, fe.getMessage());
            return;
        }

        GetInfoResponse response = this.buildResponse(result, 0);
        this.sendResponse(callback,response.response, 0, null);
    }

    private GetInfoResponse buildResponse(AuthenticatorResult result, int errorCode) {
        GetInfoResponse response = new GetInfoResponse();
        response.statusCode = this.mapErrorCode(errorCode);
        // The description is attached only for code 0, so error responses never carry one even if
        // a result is passed.
        response.info = errorCode != 0 ? null : result;

        // Encoding happens here, so the returned object's response bytes are ready to send.
        response.buildResponse();
        return response;
    }

    private static void sendResponse( ResponseCallback callback, byte[] response,int errorCode,String errorMessage) {

        StringBuilder resStr = new StringBuilder();

        // The builder logged here is empty, so only the code and message reach the log before the
        // callback gets everything unchanged.
        if (errorCode == 0) {
            Logger.d("GetInfoCmdExecuter end response=" + resStr.toString());
        } else {
            Logger.e("FCGetInfoCmdExecuter end errorCode=" + errorCode + " errorMsg=" + errorMessage + " response="
                    + resStr.toString());
        }

        callback.onResponse(response,errorCode,errorMessage);
    }

}
