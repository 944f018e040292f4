/*
 * Shuts down a VoiceRecognitionActivity: ends its recognition session, sets its result on the
 * launching Intent, clears references and finishes it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.content.Intent;

// Activityの終了処理
final class TerminateActivityRunnable implements Runnable
{
	private VoiceRecognitionActivity activity;


	public TerminateActivityRunnable( VoiceRecognitionActivity activity )
	{
		this.activity = activity;
	}


	@Override
	public final void run()
	{
		Intent i = activity.getIntent();

		// Recognition SDKの終了処理
		activity.recogSession.setSpeakerRecogAPIListener( null );
		// Runs after the listener is cleared; the Intent passed here is the same one setResult
		// hands back below.
		activity.recogSession.terminate( i, VoiceRecognitionActivity.getNotifyResult( activity ) );

		// 結果を設定して参照を解放
		activity.setResult( activity.activityResult, i );
		activity.recogSession = null;
		VoiceRecognitionActivity.setConfig( activity, null );
		VoiceRecognitionActivity.setStateActions( activity, null );

		// Activity終了
		activity.finish();
	}
}
