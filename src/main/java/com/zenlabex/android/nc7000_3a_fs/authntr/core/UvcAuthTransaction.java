/*
 * Adds cached user verification to signing, so that a recent verification is reused within a time
 * window instead of asking again. checkExtensions pulls the optional request from the incoming
 * tags. continueSigning then compares the seconds since the stored verification with the allowed
 * window, and either signs with the cached feature, asks for fresh verification, or fails.
 * onKeyUpdated records a fresh verification, and buildSignatureBlock appends the response
 * extension. Subclasses supply the feature storage and the enabled check.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.AuthExtensions;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorageContents;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon;
import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon.UVC_STATUS;
import com.zenlabex.android.nc7000_3a_fs.common.UvcExtensionHelper;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcRequest;

import app.fenvotia.Upv;
import app.fenvotia.Exts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class UvcAuthTransaction extends SignCmdExecuter {

	public UvcAuthTransaction(Context context, Upv aaid) {
		super(context, aaid);
	}

	@Override
	public final SignResponse buildSignResponse(Context context, int errCode, AuthTransactionState state) {
		return super.buildSignResponse(context, errCode, state);
	}

	@Override
	public final List<Exts> collectExtraInfo(Context context, AuthTransactionState state, FSConfig authConfig) {
		return super.collectExtraInfo(context, state, authConfig);
	}

	/**
	 * Base checks run first, then the request is parsed from the sign request's tags. A parse
	 * failure leaves uvcRequest null, which later forces fresh verification and leaves out the
	 * response extension.
	 */
	@Override
	public final void checkExtensions(Context context, AuthTransactionState state) throws FSException {
		super.checkExtensions(context, state);
		try {
			java.util.Map<Integer, com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag> list = state.authResponse.tags;
			state.uvcRequest = UvcExtensionHelper.parseUvcRequestFromTags(list);
		} catch (FSException e) {
			state.uvcRequest = null;
		}
	}

	@Override
	public abstract FeatureStorageContentsT loadFeatureStorage(Context context);

	@Override
	public final void continueSigning(Context context, AuthTransactionState inState) {
		// With verification disabled, the cache is bypassed and the flow goes straight to fresh
		// verification.
		if (!isUserVerifyEnabled(context)) {
			inState.uvcStatus = UVC_STATUS.EXCEEDED_VERIFY;
			onAuthenticationReady(context, inState);
		} else {
			UvcRequest uvcRequest = inState.uvcRequest;
			AuthntrStorageContents contents = inState.storage.contents;
			loadFeatureStorage(context);
			FeatureStorageContentsT registeredFeatures = loadFeatureStorage(context);
			UVC_STATUS uvc_status = UVC_STATUS.ERROR;
			// Decide whether the cached user verification can still be used
			verify: {
				if (uvcRequest != null) {
					final String lastFeatureID = contents.lastFeatureID;
					// A null stored feature ID forces fresh verification; onKeyUpdated writes null
					// when verification reported no feature.
					if (lastFeatureID == null) {
						uvc_status = UVC_STATUS.EXCEEDED_VERIFY;
						break verify;
					}
					// The literal "[none]" skips the feature check. Any other ID must still match
					// a registered feature, or the cache is not used.
					if (!lastFeatureID.equals("[none]")) {
						List targetFeatures = FeatureStorage.loadTartgetFeatures(context, registeredFeatures, lastFeatureID);
						if (targetFeatures == null || targetFeatures.size() == 0) {
							uvc_status = UVC_STATUS.EXCEEDED_VERIFY;
							break verify;
						}
					}
					long now = new Date().getTime() / 1000L;
					int regMaxUVC = UvcExtensionHelper.getMinRegMaxUVC(contents.authKeyInfos, lastFeatureID);
					// The allowed window combines the request's maxUVC with the registered limit
					// looked up for the stored feature ID.
					int validUVC = UvcCommon.calcMaxUVC(uvcRequest.maxUVC, regMaxUVC);
					// Times are whole seconds since the epoch. Example: with a window of 300 and a
					// verification 1000 seconds ago, 1000 > 300, so the cache has expired. Then
					// verifyIfExceeded 0 fails with 3016 and any other value asks for fresh
					// verification. At 100 seconds ago, or exactly 300, the cache is used.
					if (now - contents.lastUserVerifyTime > validUVC && uvcRequest.verifyIfExceeded == 0) {
						uvc_status = UVC_STATUS.EXCEEDED_ERROR;
					} else if (now - contents.lastUserVerifyTime > validUVC && uvcRequest.verifyIfExceeded != 0) {
						uvc_status = UVC_STATUS.EXCEEDED_VERIFY;
					} else {
						uvc_status = UVC_STATUS.CACHE_USED;
					}
				} else {
					uvc_status = UVC_STATUS.EXCEEDED_VERIFY;
				}
			}
			switch (uvc_status) {
				case CACHE_USED: {
					inState.uvcStatus = UVC_STATUS.CACHE_USED;
					// The cached ID is wrapped as a one-entry featureIDs list; with a null ID,
					// featureRegInfo stays unset.
					String targetFeatureId = inState.storage.contents.lastFeatureID;
					if (targetFeatureId != null) {
						FeatureManager.FeatureRegInfo featureRegInfo = new FeatureManager.FeatureRegInfo();
						FeatureIdList featureIdList = new FeatureIdList(this, targetFeatureId);
						featureRegInfo.featureIDs = featureIdList;
						inState.featureRegInfo = featureRegInfo;
					}
					selectUserAndSign(context, inState);
					break;
				}
				case EXCEEDED_VERIFY: {
					inState.uvcStatus = UVC_STATUS.EXCEEDED_VERIFY;
					onAuthenticationReady(context, inState);
					break;
				}
				case EXCEEDED_ERROR: {
					inState.uvcStatus = UVC_STATUS.EXCEEDED_ERROR;
					SignResponse response = buildSignResponse(context, 3016, inState);
					sendResult(callback, response.rawData, 3016, context.getString(R.string.FS_EMSG_06013));
					break;
				}
				case ERROR: {
					inState.uvcStatus = UVC_STATUS.ERROR;
					SignResponse response = buildSignResponse(context, 1, inState);
					sendResult(callback, response.rawData, 1, context.getString(R.string.FS_EMSG_06014));
				}
			}
		}
	}

	public abstract Boolean isUserVerifyEnabled(Context context);

	@Override
	public final void onKeyUpdated(AuthTransactionState inState) {
		// Only a fresh verification refreshes the stored feature and timestamp. Cached signings
		// leave them unchanged, so the window keeps counting from the last real verification.
		if (inState.uvcStatus == UVC_STATUS.EXCEEDED_VERIFY) {
			String featureId;
			AuthntrStorageContents contents = inState.storage.contents;
			FeatureManager.FeatureRegInfo featureRegInfo = inState.featureRegInfo;
			// The first reported feature ID is stored; a missing or empty list stores null, which
			// makes the next request verify again.
			if (featureRegInfo != null && featureRegInfo.featureIDs != null && featureRegInfo.featureIDs.size() > 0)
				featureId = inState.featureRegInfo.featureIDs.get(0);
			else
				featureId = null;
			contents.lastFeatureID = featureId;
			inState.storage.contents.lastUserVerifyTime = (int) (new Date().getTime() / 1000L);
		}
	}

	@Override
	public final ByteArrayOutputStream buildSignatureBlock(Context context, AuthTransactionState state) {
		// Extra data goes after the base block in this order: first any signAndRespond bytes when
		// the user verification index option is on, then the UVC response extension.
		ByteArrayOutputStream output = super.buildSignatureBlock(context, state);
		try {
			if (config.mCommon.mEnableUserVerificationIndex) {
				byte[] rawData = signAndRespond(context, state);
				if (rawData != null) {
					output.write(rawData);
				}
			}
			if (state.uvcRequest != null) {
				AuthntrStorageContents authntrStorage = state.storage.contents;
				String keyId = authntrStorage.lastFeatureID;
				java.util.Map<String, UAuthKeyInfo> keyInfoList = authntrStorage.authKeyInfos;
				int regMaxUVC = UvcExtensionHelper.getMinRegMaxUVC(keyInfoList, keyId);
				UvcRequest uvcRequest = state.uvcRequest;
				// The reported value comes from the request and the registered limit for the
				// stored feature. No extension is written when the builder returns null.
				int actualMaxUVC = UvcCommon.calcTrueUVC(uvcRequest, regMaxUVC);
				Exts uvcResponseExt = UvcCommon.buildUvcResponseExts(actualMaxUVC);
				if (uvcResponseExt != null) {
					List<Exts> uvcResponseExtList = Collections.singletonList(uvcResponseExt);
					AuthExtensions.writeExtensions(output, uvcResponseExtList);
				}
			}
		} catch (IOException e) {
			// do nothing
		}
		return output;
	}

	/**
	 * Hook for extra signature-block bytes. This version returns null, so nothing is appended
	 * unless a subclass overrides it.
	 */
	public byte[] signAndRespond(Context context, AuthTransactionState inState) {
		return null;
	}
}
