/*
 * Runnable for RecognitionState.FAIL that calls onFailState on the activity held by its
 * StateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class FailStateAction implements Runnable
{
	private StateActionMap stateMap;


	public FailStateAction( StateActionMap stateMap)
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 音声認識に失敗
		stateMap.activity.onFailState();
	}
}
