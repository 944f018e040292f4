/*
 * Routes each click on the authentication button to one controller call chosen by the activity's
 * current AuthState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.view.View;

/** 認証ボタン押下 */
final class AuthButtonClickListener implements View.OnClickListener
{
	/** 本体Activity */
	private VoiceAuthActivity activity;


	/** コンストラクタ */
	public AuthButtonClickListener( VoiceAuthActivity activity )
	{
		this.activity = activity;
	}


	/** ボタン押下時の処理 */
	@Override
	public final void onClick( View v )
	{
		// The state is read on every click; PROGRESSING has no case and falls to default, so it
		// and AUTH_OK ignore clicks.
		switch ( VoiceAuthActivity.getState( activity ) )
		{
		case IDLE:
			VoiceAuthActivity.getController(activity).start();
			break;

		case RECORDING:
			VoiceAuthActivity.getController(activity).stop();
			break;

		case RECOGNIZING:
			VoiceAuthActivity.getController(activity).restart();
			break;

		case AUTH_OK://認証成功時はなにもしない

			break;

		case AUTH_NG:
			VoiceAuthActivity.getController(activity).reset();
			break;
		default:
		}
	}
}
