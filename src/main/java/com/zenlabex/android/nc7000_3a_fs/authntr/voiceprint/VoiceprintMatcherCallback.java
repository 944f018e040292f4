/*
 * Routes the voiceprint UI result back into VoiceprintMatcher during a sign operation. The feature
 * data and, when given, a score extension are written onto the shared AuthTransactionState. Result
 * 0 then continues to user selection and signing, while any other result sends a sign response
 * built from that state with the result code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.fenvotia.Exts;

import java.util.Collections;

final class VoiceprintMatcherCallback implements VoiceprintAuthDispatcher.ResultCallback {
	private VoiceprintMatcher matcher;
	private Context context;
	private AuthTransactionState request;

	public VoiceprintMatcherCallback(VoiceprintMatcher matcher, AuthTransactionState request, Context context) {
		this.matcher = matcher;
		this.request = request;
		this.context = context;
	}

	@Override
	public final void onResult(final int result, final String msg, FeatureManager.FeatureRegInfo data, final String score) {
		request.featureRegInfo = data;
		// Without a score, earlier extensions are left unchanged.
		if (score != null) {
			request.extensions = Collections.singletonList(
					new Exts("com.zenlabex.fs.score_info",
							score,
							Boolean.FALSE));
		}

		if (result == 0) {
			VoiceprintMatcher.accessSelectUserAndSign(matcher, context, request);
		} else {
			// send back the result
			VoiceprintMatcher.accessSendResult(matcher, VoiceprintMatcher.accessStore(matcher),
					VoiceprintMatcher.accessBuildSignResponse(matcher, context, result, request).rawData,
					result, msg);
		}
	}
}
