/*
 * Runnable for RecognitionState.RECOGNIZING; it reads the activity from its StateActionMap when
 * run and calls onRecognizingState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class RecognizingStateAction implements Runnable
{
	private StateActionMap stateMap;


	public RecognizingStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 解析中
		stateMap.activity.onRecognizingState();
	}
}
