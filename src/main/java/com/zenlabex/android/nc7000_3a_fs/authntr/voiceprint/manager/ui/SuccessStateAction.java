/*
 * Runnable for RecognitionState.SUCCESS; it reads the activity from its StateActionMap when run
 * and calls onSuccessState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class SuccessStateAction implements Runnable
{
	private StateActionMap stateMap;


	public SuccessStateAction( StateActionMap stateMap)
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 音声認識に成功
		stateMap.activity.onSuccessState();
	}
}
