/*
 * Supplies the voiceprint hooks for registration on the AuthResponseBuilder base. prepareRegister
 * caps the number of keys per app, and finishRegister launches the voiceprint capture UI.
 * VoiceprintEnrollCallback takes the outcome and calls back through the static access methods to
 * process the registration or send a failure. buildUserVerificationIndex hashes the new key ID
 * with the captured feature ID, and sign and getAttestationKey supply the voiceprint attestation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.HashUtils;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthResponseBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.VoiceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.ECUtils;
import com.zenlabex.android.nc7000_3a_fs.jni.InstallID;
import com.zenlabex.android.nc7000_3a_fs.jni.VPAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.VPWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Voiceprint register executor for ASM 1.1; it also adds the user verification index.
 */
public final class VoiceprintRegisterExecutorV11 extends AuthResponseBuilder {

	public VoiceprintRegisterExecutorV11(Context context, Upv avm) {
		super(context, avm);
	}

	// Bridges that let VoiceprintEnrollCallback reach inherited members
	public static RegisterResponse accessBuildResponse(VoiceprintRegisterExecutorV11 executor, Context context, int status,
			AuthContext request) {
		return executor.superBuildResponse(context, status, request);
	}

	public static void accessProcessRegistration(VoiceprintRegisterExecutorV11 executor, Context context, AuthContext request) {
		executor.superProcessRegistration(context, request);
	}

	/**
	 * Delegates straight to the static RegisterCmdExecuter.notifyResult; the executor argument is
	 * not used.
	 */
	public static void accessNotifyResult(VoiceprintRegisterExecutorV11 executor, ResponseCallback callback, byte[] data,
			int status, String message) {
		RegisterCmdExecuter.notifyResult(callback, data, status, message);
	}

	@Override
	public final String getAuthntrName() {
		return "3a_fs_vpcontent";
	}

	@Override
	public final void prepareRegister(Context context, AuthContext request) throws FSException {
		FSConfig config;
		// Under unit tests a fixed configuration with a maximum of 2 is used instead of a loaded
		// one.
		if (Common.isRunningUT()) {
			config = new FSConfig();
			config.mVoiceprint = new VoiceprintConfig();
			config.mVoiceprint.mVoiceprintMaxCount = 2L;
		} else {
			config = ConfigLoader.load(context);
		}

		// Check the number of registered voiceprints
		long countRegisteredVoiceprints = 0;
		for (String keyID : request.storage.contents.authKeyInfos.keySet()) {
			// Only keys whose appID equals the requesting app name are counted, so each app has
			// its own quota.
			if (request.storage.contents.authKeyInfos.get(keyID).appID.equals(request.request.appName)) {
				countRegisteredVoiceprints++;
			}
		}

		CheckMax<Long> checkAuthKeyMax = new CheckMax<>(countRegisteredVoiceprints + 1, config.mVoiceprint.mVoiceprintMaxCount);

		if (!checkAuthKeyMax.check()) {
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_05021), 1);
		}
	}

	@Override
	public final byte[] buildUserVerificationIndex(Context context, AuthContext request) {
		HashUtils hashUtils = new HashUtils();

		String installID = InstallID.getInstallID(context);
		UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
		UserHandle userHandle = android.os.Process.myUserHandle();
		// Without a UserManager the serial falls back to an empty string rather than failing.
		String serial = userManager == null ? "" : String.valueOf(userManager.getSerialNumberForUser(userHandle));
		byte[] ret = hashUtils.hashChainSingle(request.keyID.getBytes(Charset.forName("UTF-8")),
				request.featureRegInfo.featureIDs.get(0).getBytes(Charset.forName("UTF-8")),
				serial,
				installID.getBytes(Charset.forName("UTF-8")));
		// A null hash yields a null index instead of an empty record.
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
	public final AuthntrConfig getAuthntrConfig() {
		return config.mVoiceprint;
	}

	@Override
	public final void finishRegister(Context context, AuthContext request) {
		// request.appID fills the first slot of the prompt; when it is null the shorter message
		// with only the app name is used.
		final String transactionIss = request.appID;
		String message;
		if (transactionIss == null) {
			message = context.getString(R.string.FS_VP_matcher_non_message, request.request.appName);
		}
		else {
			message = context.getString(R.string.FS_VP_matcher_message, transactionIss, request.request.appName);
		}
		// true and no expected feature ID start a capture for enrollment, whose result goes to
		// VoiceprintEnrollCallback.
		VoiceprintAuthDispatcher.launch(context,
				message,
				true, null,
				new VoiceprintEnrollCallback(this, request, context));
	}

	@Override
	public final AuthenticatorResult createResult(Context context) {
		return VoiceprintAuthenticatorInfo.getInstance(context);
	}

	@Override
	public final void validateAuthenticator(Context context, AuthContext request) {
		// do nothing, return immediately
	}

	@Override
	public final CertProvider getAttestationKey() {
		return new VPAttestationKey();
	}

	@Override
	public final byte[] sign(byte[] spki) throws FSException {
		byte[] ret = ECUtils.signVPAttestation(spki);
		if (ret == null) {
			throw new FSException("IOException", "", 3008);
		}
		return ret;
	}

	@Override
	public final StringCodec getOperation() {
		return new VPWrapSym();
	}

	/**
	 * Private wrappers that let the static access methods reach the protected base methods.
	 */
	private RegisterResponse superBuildResponse(Context context, int status, AuthContext request) {
		return super.buildResponse(context, status, request);
	}

	private void superProcessRegistration(Context context, AuthContext request) {
		super.processRegistration(context, request);
	}
}
