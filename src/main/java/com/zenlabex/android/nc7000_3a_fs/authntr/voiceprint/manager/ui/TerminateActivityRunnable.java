package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;

import java.util.Map;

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
		// The same Intent goes to terminate and then back as the result.
		Intent i = activity.getIntent();

		// Recognition SDKの終了処理
		activity.a.setSpeakerRecogAPIListener( null );
		activity.a.terminate( i, VoiceRecognitionActivity.b( activity ) );

		// 結果を設定して参照を解放
		activity.setResult( activity.b, i );
		activity.a = null;
		// The casts pick which overload of VoiceRecognitionActivity.a receives null.
		VoiceRecognitionActivity.a( activity, (FSConfig) null );
		VoiceRecognitionActivity.a( activity, (Map) null );

		// Activity終了
		activity.finish();
	}
}
