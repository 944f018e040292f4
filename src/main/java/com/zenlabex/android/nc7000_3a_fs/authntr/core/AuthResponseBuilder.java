/*
 * Makes the registration hooks of RegisterCmdExecuter final, leaving subclasses only
 * buildUserVerificationIndex to supply. checkExtensions records any UVC request from the request
 * tags in the context. buildAssertion then appends index bytes and a UVC response extension after
 * the parent's assertion. buildResponse wraps tags and status into a serialized RegisterResponse.
 * postProcess stamps the storage contents with the last feature ID, the verification time and the
 * key's maxUVC. checkExtensions must run before buildAssertion and postProcess for the UVC steps
 * to take effect, since both read ac.uvcRequest.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.AuthExtensions;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorageContents;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon;
import com.zenlabex.android.nc7000_3a_fs.common.UvcExtensionHelper;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public abstract class AuthResponseBuilder extends RegisterCmdExecuter {
    public AuthResponseBuilder(Context context, Upv upv) {
        super(context, upv);
    }
    @Override
    public final RegisterResponse buildResponse(Context anc, int statusCode, AuthContext ctx) {
        // A config that fails to load stays null; the response is still built, buildTags receives
        // the null, and no extensions are copied.
        FSConfig config = null;
        try {
            config = ConfigLoader.load(anc);
        } catch (FSException e) {
        }
        RegisterResponse response = new RegisterResponse();
        response.tags = super.buildTags(anc,ctx, statusCode,config);
        response.statusCode = mapErrorCode(statusCode);
        // Extensions are copied into a fresh list only when score collection is on and the context
        // has some.
        if (config != null && config.mStatistics.mCollectScore && ctx.extensions != null) {
            response.extensions = new ArrayList<>();
            response.extensions.addAll(ctx.extensions);
        }
        response.serialize();
        return response;
    }
    @Override
    public final void postProcess(AuthContext ac) {
        AuthntrStorageContents contents = ac.storage.contents;
        // Only the first feature ID is kept; a null info, a null list or an empty list sets the
        // stored value to null.
        contents.lastFeatureID = (ac.featureRegInfo != null &&
                ac.featureRegInfo.featureIDs != null &&
                ac.featureRegInfo.featureIDs.size() > 0) ?
                ac.featureRegInfo.featureIDs.get(0) :null;
        // Seconds since the epoch, narrowed to int: for example 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        contents.lastUserVerifyTime = (int) (new Date().getTime() / 1000);
        if (ac.uvcRequest != null) {
            // The key stored under ac.keyID keeps the requested maxUVC; if no key has that ID,
            // nothing is changed.
            UAuthKeyInfo key = ac.storage.contents.authKeyInfos.get(ac.keyID);
            if (key != null) {
                key.regMaxUVC = ac.uvcRequest.maxUVC;
            }
        }
    }

    @Override
    public final void checkExtensions(Context anc, AuthContext ac) throws FSException {
        super.checkExtensions(anc, ac);
        try {
            // Any parse failure is swallowed and leaves uvcRequest null, so a bad UVC tag turns
            // off the UVC handling instead of failing registration.
            ac.uvcRequest = UvcExtensionHelper.parseUvcRequestFromTags(ac.request.tags);
        } catch (FSException fe) {
            ac.uvcRequest = null;
        }
    }

    @Override
    public final ByteArrayOutputStream buildAssertion(Context anc, AuthContext ctx) {
        ByteArrayOutputStream stream = super.buildAssertion(anc, ctx);
            try {
                // The index bytes go directly after the parent's assertion and before the UVC
                // extension; an IOException leaves the stream with whatever was written before it.
                if (config.mCommon.mEnableUserVerificationIndex) {
                    byte[] rawData = buildUserVerificationIndex(anc, ctx);
                    if (rawData != null) {
                        stream.write(rawData);
                    }
                }
                if (ctx.uvcRequest != null) {
                    // Answers a UVC request with an extension that UvcCommon builds from argument
                    // 0; nothing is written if the helper returns null.
                    Exts exts = UvcCommon.buildUvcResponseExts(0);
                    if (exts != null) {
                        AuthExtensions.writeExtensions(stream, Collections.singletonList(exts));
                    }
                }
            } catch (IOException e) {
            }
        return stream;
    }

    /**
     * Adds nothing by default; a subclass returns bytes to append when the index is enabled in
     * config.
     */
    public byte[] buildUserVerificationIndex(Context anc, AuthContext ctx) {
        return null;
    }


}
