package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

/**
 * Lets the static VoiceRecognitionActivity.runStateAction be posted as a Runnable.
 */
final class ActivityRunnable implements Runnable
{
	private VoiceRecognitionActivity activity;


	public ActivityRunnable( VoiceRecognitionActivity activity )
	{
		this.activity = activity;
	}


	@Override
	public final void run()
	{
		VoiceRecognitionActivity.runStateAction( activity );
	}
}
