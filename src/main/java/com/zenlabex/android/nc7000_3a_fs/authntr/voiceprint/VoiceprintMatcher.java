/*
 * Verifies a user by voiceprint during a sign operation by filling in the voiceprint hooks of
 * UvcAuthTransaction. needsVerification picks the key handle bound to the session and keeps its
 * feature ID in statusMessage. onAuthenticationReady launches the voiceprint UI with that ID.
 * VoiceprintMatcherCallback takes the outcome and calls back through the static access methods to
 * sign or to send a failure. matchesKeyHandle and signAndRespond then read the feature IDs the UI
 * returned on the shared AuthTransactionState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.HashUtils;
import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.UvcAuthTransaction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.InstallID;
import com.zenlabex.android.nc7000_3a_fs.jni.VPWrapSym;

import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class VoiceprintMatcher extends UvcAuthTransaction {
	public VoiceprintMatcher(Context context, Upv avm) {
		super(context, avm);
	}

	// Bridges that let VoiceprintMatcherCallback reach inherited members
	public static SignResponse accessBuildSignResponse(VoiceprintMatcher matcher, Context context, int status,
			AuthTransactionState request) {
		return matcher.superBuildSignResponse(context, status, request);
	}

	/**
	 * Exposes the inherited callback so a failure goes out through the same response channel the
	 * transaction uses.
	 */
	public static ResponseCallback accessStore(VoiceprintMatcher matcher) {
		return matcher.callback;
	}

	public static void accessSelectUserAndSign(VoiceprintMatcher matcher, Context context, AuthTransactionState request) {
		matcher.superSelectUserAndSign(context, request);
	}

	public static void accessSendResult(VoiceprintMatcher matcher, ResponseCallback callback, byte[] data, int status,
			String message) {
		SignCmdExecuter.sendResult(callback, data, status, message);
	}

	@Override
	public final String getAuthntrName() {
		return "3a_fs_vpcontent";
	}

	@Override
	public final StringCodec getOperation() {
		return new VPWrapSym();
	}

	@Override
	public final AuthntrConfig getAuthntrConfig() {
		return config.mVoiceprint;
	}

	@Override
	public final AuthenticatorResult createResult(Context context) {
		return VoiceprintAuthenticatorInfo.getInstance(context);
	}

	@Override
	public final Boolean isUserVerifyEnabled(Context context) {
		// Voiceprint user verification counts as enabled only when VoiceprintFeatureManager
		// reports an enrolled voiceprint.
		return new VoiceprintFeatureManager().isEnrolled(context);
	}

	/**
	 * Accepts the selected key only if its stored feature ID is among the IDs the UI returned:
	 * stored b with returned a and b gives true, returned a alone gives false.
	 */
	@Override
	public final boolean matchesKeyHandle(AuthTransactionState state) {
		// Missing storage, an unknown key ID, or a key with no additional info or feature ID gives
		// false rather than an exception.
		UAuthKeyInfo key = state.storage == null ? null : state.storage.contents.authKeyInfos.get(state.selectedKey.keyID);
		if (key == null || key.additionalInfo == null || key.additionalInfo.featureID == null) {
			return false;
		}
		// featureRegInfo itself is dereferenced, so the callback must have stored it before this
		// runs; only its ID list may be null.
		if (state.featureRegInfo.featureIDs == null) {
			return false;
		}
		for (String n : state.featureRegInfo.featureIDs) {
			if (key.additionalInfo.featureID.equals(n)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final byte[] signAndRespond(Context context, AuthTransactionState request) {
		HashUtils hashUtils = new HashUtils();

		String installID = InstallID.getInstallID(context);
		UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
		UserHandle userHandle = android.os.Process.myUserHandle();
		String serial = String.valueOf(userManager.getSerialNumberForUser(userHandle));
		// Only the first feature ID is hashed, so the returned list must hold at least one entry.
		byte[] ret = hashUtils.hashChainSingle(request.selectedKey.keyID.getBytes(Charset.forName("UTF-8")),
				request.featureRegInfo.featureIDs.get(0).getBytes(Charset.forName("UTF-8")),
				serial,
				installID.getBytes(Charset.forName("UTF-8")));
		if (ret == null) {
			return null;
		}
		ByteArrayOutputStream idxData = new ByteArrayOutputStream();
		try {
			idxData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_USER_VERIFICATION_INDEX.id));
			idxData.write(UnsignedUtil.encodeInt(ret.length));
			idxData.write(ret);
		} catch (IOException ignored) {
		}
		return idxData.toByteArray();
	}

	@Override
	public final Boolean needsVerification(AuthTransactionState state) {
		if (TextUtils.isEmpty(state.errorMessage)) {
			return true;
		}
		// Find the key handle bound to this session and user
		state.keyHandles = new ArrayList<>();
		for (String kh : state.authResponse.keyHandles) {
			RawKeyHandle rkh = RawKeyHandle.parseKeyHandle(kh, new VPWrapSym());
			if (rkh != null) {
				// Both the access token must equal the session ID and the user name must equal
				// errorMessage; unparsable handles are skipped.
				if (rkh.khAccessToken.equals(state.sessionId) && rkh.userName.equals(state.errorMessage)) {
					UAuthKeyInfo key = state.storage == null ? null : state.storage.contents.authKeyInfos.get(rkh.keyID);
					if (key == null) {
						continue;
					}
					state.selectedKey = rkh;
					// The stored feature ID becomes the expected feature for the UI. Handles whose
					// key ID is not in storage are skipped.
					state.statusMessage = key.additionalInfo.featureID;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final void onAuthenticationReady(Context context, AuthTransactionState request) {
		final String transactionIss = request.transactionKey;
		String message;
		if (transactionIss == null) {
			message = context.getString(R.string.FS_VP_matcher_non_message, request.authResponse.appId);
		}
		else {
			message = context.getString(R.string.FS_VP_matcher_message, transactionIss, request.authResponse.appId);
		}
		// false with the expected feature ID from needsVerification starts a match; the
		// registration path passes true and no feature ID.
		VoiceprintAuthDispatcher.launch(context,
				message,
				false, request.statusMessage,
				new VoiceprintMatcherCallback(this, request, context));
	}

	@Override
	public final FeatureStorageContentsT loadFeatureStorage(Context context) {
		return VoiceprintStorage.open(context).contents;
	}

	@Override
	public final String getRegistrationScope() {
		return "text/plain";
	}

	private SignResponse superBuildSignResponse(Context context, int status, AuthTransactionState request) {
		return super.buildSignResponse(context, status, request);
	}

	private void superSelectUserAndSign(Context context, AuthTransactionState request) {
		super.selectUserAndSign(context, request);
	}
}
