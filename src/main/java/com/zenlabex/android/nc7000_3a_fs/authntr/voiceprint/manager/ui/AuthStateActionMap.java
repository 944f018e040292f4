/*
 * Maps six AuthState values to Runnables that each forward to the matching on...State method of
 * one VoiceAuthActivity.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import java.util.HashMap;

/** 処理フロー */
final class AuthStateActionMap extends HashMap<VoiceAuthActivity.AuthState, Runnable>
{
	/** 処理フロー */
	public final VoiceAuthActivity activity;


	/** コンストラクタ */
	public AuthStateActionMap( VoiceAuthActivity activity )
	{
		super();
		// Actions keep this map and read its activity only when run; an AuthState without an entry
		// yields null from get.
		this.activity = activity;
		// 処理フローの構築
		this.put(VoiceAuthActivity.AuthState.IDLE, new AuthIdleAction( this ) );
		this.put(VoiceAuthActivity.AuthState.PROGRESSING, new AuthProgressingAction( this ) );
		this.put(VoiceAuthActivity.AuthState.RECORDING, new AuthRecordingAction( this ) );
		this.put(VoiceAuthActivity.AuthState.RECOGNIZING, new AuthRecognizingAction( this ) );
		this.put(VoiceAuthActivity.AuthState.AUTH_OK, new AuthOkAction( this ) );
		this.put(VoiceAuthActivity.AuthState.AUTH_NG, new AuthNgAction( this ) );
	}
}
