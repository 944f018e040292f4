/*
 * Hands a feature API result map and status to a FeatureAPIDirectCallback unchanged, after first
 * calling the activity's getResultView.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;

import java.util.Map;

final class FeatureDirectCallback extends ResultHandler {

	private ASMActivity activity = null;
	private FeatureAPIDirectCallback callback = null;

	public FeatureDirectCallback(
			ASMActivity activity,
			FeatureAPIDirectCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * The raw Map in the overridden signature is what requires the rawtypes suppression.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public final void handle(Map result, int status) {
		activity.getResultView();
		callback.onCompletion(result, status);
	}
}
