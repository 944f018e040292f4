package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.view.View;

final class AuthRetryClickListener implements View.OnClickListener {
	/** 本体Activity */
	private VoiceAuthActivity activity;

	/** コンストラクタ */
	public AuthRetryClickListener(VoiceAuthActivity activity) {
		this.activity = activity;
	}

	/** ボタン押下時の処理 */
	@Override
	public final void onClick(View v) {
		// Calls restart() whatever the state, unlike the main button's RECOGNIZING-only branch.
		VoiceAuthActivity.getController(activity).restart();
	}
}
